/*
 * Holds typed references to the views of the activity_store_share layout, so callers avoid their
 * own findViewById calls. inflate builds the layout and hands it to bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The root must be a FrameLayout and is exposed both through getRoot() and as the main
 * field. Every field is final and set once, in the private constructor.
 */
package com.telsalia.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.store.R;

public final class ActivityStoreShareBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot(). It is the same object as main.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The QQ, link, poster and weChat groups each hold a CustomTextView, an ImageView and a
     * LinearLayout, each found through its own id.
     */
    @NonNull
    public final CustomTextView QQ;

    @NonNull
    public final ImageView QQIcon;

    @NonNull
    public final LinearLayout QQShare;

    /**
     * RoundedImageView comes from the makeramen library. It is looked up like any other view, and
     * only its type differs.
     */
    @NonNull
    public final RoundedImageView avatar;

    /**
     * An IconFontView from the base module, not a stock ImageView.
     */
    @NonNull
    public final IconFontView back;

    @NonNull
    public final LinearLayout centerBox;

    @NonNull
    public final CustomTextView link;

    @NonNull
    public final ImageView linkIcon;

    @NonNull
    public final LinearLayout linkShare;

    /**
     * main is never searched for. bind casts the root to FrameLayout and stores it here, so main
     * == getRoot().
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final CustomTextView moneySupport;

    @NonNull
    public final CustomTextView poster;

    @NonNull
    public final ImageView posterIcon;

    @NonNull
    public final LinearLayout posterShare;

    /**
     * The reward fields are plain TextViews, unlike the labels above, which use CustomTextView.
     */
    @NonNull
    public final TextView rewardActive;

    @NonNull
    public final TextView rewardExtract;

    @NonNull
    public final TextView rewardInstall;

    @NonNull
    public final TextView rewardNew;

    @NonNull
    public final TextView rewardTask;

    @NonNull
    public final TextView rewardTaskRate1;

    @NonNull
    public final TextView rewardTaskRate2;

    @NonNull
    public final ImageView rule;

    @NonNull
    public final TextView shareCount;

    /**
     * Each count or money TextView and the LinearLayout around it are required under separate ids.
     */
    @NonNull
    public final LinearLayout shareCountBox;

    @NonNull
    public final TextView shareMoney;

    @NonNull
    public final LinearLayout shareMoneyBox;

    /**
     * This SwipeRefreshLayout is a descendant of the root, not the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView weChat;

    @NonNull
    public final ImageView weChatIcon;

    @NonNull
    public final LinearLayout weChatShare;

    /**
     * Private, so an instance can only be made through bind, which passes every view already
     * checked for null.
     */
    private ActivityStoreShareBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView QQ,
            @NonNull ImageView QQIcon, @NonNull LinearLayout QQShare, @NonNull RoundedImageView avatar,
            @NonNull IconFontView back, @NonNull LinearLayout centerBox, @NonNull CustomTextView link,
            @NonNull ImageView linkIcon, @NonNull LinearLayout linkShare, @NonNull FrameLayout main,
            @NonNull CustomTextView moneySupport, @NonNull CustomTextView poster, @NonNull ImageView posterIcon,
            @NonNull LinearLayout posterShare, @NonNull TextView rewardActive, @NonNull TextView rewardExtract,
            @NonNull TextView rewardInstall, @NonNull TextView rewardNew, @NonNull TextView rewardTask,
            @NonNull TextView rewardTaskRate1, @NonNull TextView rewardTaskRate2, @NonNull ImageView rule,
            @NonNull TextView shareCount, @NonNull LinearLayout shareCountBox, @NonNull TextView shareMoney,
            @NonNull LinearLayout shareMoneyBox, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull CustomTextView title, @NonNull CustomTextView weChat, @NonNull ImageView weChatIcon,
            @NonNull LinearLayout weChatShare) {
        this.rootView = rootView;
        this.QQ = QQ;
        this.QQIcon = QQIcon;
        this.QQShare = QQShare;
        this.avatar = avatar;
        this.back = back;
        this.centerBox = centerBox;
        this.link = link;
        this.linkIcon = linkIcon;
        this.linkShare = linkShare;
        this.main = main;
        this.moneySupport = moneySupport;
        this.poster = poster;
        this.posterIcon = posterIcon;
        this.posterShare = posterShare;
        this.rewardActive = rewardActive;
        this.rewardExtract = rewardExtract;
        this.rewardInstall = rewardInstall;
        this.rewardNew = rewardNew;
        this.rewardTask = rewardTask;
        this.rewardTaskRate1 = rewardTaskRate1;
        this.rewardTaskRate2 = rewardTaskRate2;
        this.rule = rule;
        this.shareCount = shareCount;
        this.shareCountBox = shareCountBox;
        this.shareMoney = shareMoney;
        this.shareMoneyBox = shareMoneyBox;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.weChat = weChat;
        this.weChatIcon = weChatIcon;
        this.weChatShare = weChatShare;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, as for an activity that passes getRoot() to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view by hand still lets the parent supply layout
        // params while leaving attachment to the flag. If attachToParent is true, parent must be
        // non-null, or addView fails.
        View root = inflater.inflate(R.layout.activity_store_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the resource if any required child is absent, and
     * ClassCastException if the root is not a FrameLayout.
     */
    @NonNull
    public static ActivityStoreShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // This labeled block replaces one null check per field with a shared exit. Any break jumps
        // straight to the error path below it.
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was
            // missing. For example, if avatar is absent, the block exits with id == R.id.avatar
            // and the message names that resource.
            id = R.id.QQ;
            // findChildViewById searches the root's children and returns null instead of throwing
            // when nothing matches.
            CustomTextView QQ = ViewBindings.findChildViewById(rootView, id);
            if (QQ == null) {
                break missingId;
            }

            id = R.id.QQIcon;
            ImageView QQIcon = ViewBindings.findChildViewById(rootView, id);
            if (QQIcon == null) {
                break missingId;
            }

            id = R.id.QQShare;
            LinearLayout QQShare = ViewBindings.findChildViewById(rootView, id);
            if (QQShare == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back;
            IconFontView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.centerBox;
            LinearLayout centerBox = ViewBindings.findChildViewById(rootView, id);
            if (centerBox == null) {
                break missingId;
            }

            id = R.id.link;
            CustomTextView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.linkIcon;
            ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
            if (linkIcon == null) {
                break missingId;
            }

            id = R.id.linkShare;
            LinearLayout linkShare = ViewBindings.findChildViewById(rootView, id);
            if (linkShare == null) {
                break missingId;
            }

            // No lookup happens here, so this step can never break out of the block. A
            // non-FrameLayout root throws ClassCastException before any later view is checked.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.moneySupport;
            CustomTextView moneySupport = ViewBindings.findChildViewById(rootView, id);
            if (moneySupport == null) {
                break missingId;
            }

            id = R.id.poster;
            CustomTextView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.posterIcon;
            ImageView posterIcon = ViewBindings.findChildViewById(rootView, id);
            if (posterIcon == null) {
                break missingId;
            }

            id = R.id.posterShare;
            LinearLayout posterShare = ViewBindings.findChildViewById(rootView, id);
            if (posterShare == null) {
                break missingId;
            }

            // Lookups run in field order, and the first null stops the block. Views after a
            // missing one are not searched at all.
            id = R.id.rewardActive;
            TextView rewardActive = ViewBindings.findChildViewById(rootView, id);
            if (rewardActive == null) {
                break missingId;
            }

            id = R.id.rewardExtract;
            TextView rewardExtract = ViewBindings.findChildViewById(rootView, id);
            if (rewardExtract == null) {
                break missingId;
            }

            id = R.id.rewardInstall;
            TextView rewardInstall = ViewBindings.findChildViewById(rootView, id);
            if (rewardInstall == null) {
                break missingId;
            }

            id = R.id.rewardNew;
            TextView rewardNew = ViewBindings.findChildViewById(rootView, id);
            if (rewardNew == null) {
                break missingId;
            }

            id = R.id.rewardTask;
            TextView rewardTask = ViewBindings.findChildViewById(rootView, id);
            if (rewardTask == null) {
                break missingId;
            }

            id = R.id.rewardTaskRate1;
            TextView rewardTaskRate1 = ViewBindings.findChildViewById(rootView, id);
            if (rewardTaskRate1 == null) {
                break missingId;
            }

            id = R.id.rewardTaskRate2;
            TextView rewardTaskRate2 = ViewBindings.findChildViewById(rootView, id);
            if (rewardTaskRate2 == null) {
                break missingId;
            }

            id = R.id.rule;
            ImageView rule = ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = R.id.shareCount;
            TextView shareCount = ViewBindings.findChildViewById(rootView, id);
            if (shareCount == null) {
                break missingId;
            }

            id = R.id.shareCountBox;
            LinearLayout shareCountBox = ViewBindings.findChildViewById(rootView, id);
            if (shareCountBox == null) {
                break missingId;
            }

            id = R.id.shareMoney;
            TextView shareMoney = ViewBindings.findChildViewById(rootView, id);
            if (shareMoney == null) {
                break missingId;
            }

            id = R.id.shareMoneyBox;
            LinearLayout shareMoneyBox = ViewBindings.findChildViewById(rootView, id);
            if (shareMoneyBox == null) {
                break missingId;
            }

            // A missing swipeRefresh fails the whole bind just like any other view. None of these
            // ids is optional.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.weChat;
            CustomTextView weChat = ViewBindings.findChildViewById(rootView, id);
            if (weChat == null) {
                break missingId;
            }

            id = R.id.weChatIcon;
            ImageView weChatIcon = ViewBindings.findChildViewById(rootView, id);
            if (weChatIcon == null) {
                break missingId;
            }

            id = R.id.weChatShare;
            LinearLayout weChatShare = ViewBindings.findChildViewById(rootView, id);
            if (weChatShare == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the root field,
            // so rootView and main refer to the same object.
            return new ActivityStoreShareBinding((FrameLayout) rootView, QQ, QQIcon, QQShare, avatar,
                    back, centerBox, link, linkIcon, linkShare, main, moneySupport, poster,
                    posterIcon, posterShare, rewardActive, rewardExtract, rewardInstall, rewardNew,
                    rewardTask, rewardTaskRate1, rewardTaskRate2, rule, shareCount, shareCountBox,
                    shareMoney, shareMoneyBox, swipeRefresh, title, weChat, weChatIcon, weChatShare);
        }
        // getResourceName turns the saved id into its full name for the message. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout lacking any required id breaks at bind time, not later when
        // the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
