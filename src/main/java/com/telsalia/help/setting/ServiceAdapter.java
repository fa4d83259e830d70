/*
 * Renders the support list in a RecyclerView: position 0 is always a contact header, and each
 * later position maps to the question at index position - 1. The header fills a grid with
 * ServiceAdapterContact and, on a tap, checks that contact's status and the bean's work flag
 * before starting ShopActivity for it. A question row either opens its URL through Route.browser
 * or expands and collapses its answer by flipping the bean's open flag. Both holders read the
 * shared serviceData and questionData fields, which updateRecycler replaces together.
 */
package com.telsalia.help.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.Route;
import com.telsalia.base.activity.app.ServiceData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.help.R;
import com.telsalia.help.shop.ShopActivity;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: SERVICE_CONTACT for position 0 only, SERVICE_QUESTION for every position after
     * it.
     */
    private static final int SERVICE_CONTACT = 0;
    private static final int SERVICE_QUESTION = 1;
    private final Context mContext;
    private ServiceData.DataBean serviceData;
    private List<ServiceData.QuestionBean> questionData;

    /**
     * Reads getQuestion immediately, so the bean passed in must not be null; ServiceActivity only
     * builds the adapter after a successful response.
     */
    public ServiceAdapter(Context context, ServiceData.DataBean serviceData) {
        mContext = context;
        this.serviceData = serviceData;
        this.questionData = serviceData.getQuestion();
    }

    /**
     * A null bean is ignored and the current list is kept; otherwise both fields are swapped and
     * every row is rebound.
     */
    public void updateRecycler(ServiceData.DataBean serviceData) {
        if (serviceData != null) {
            this.serviceData = serviceData;
            this.questionData = serviceData.getQuestion();
            this.notifyDataSetChanged();
        }
    }

    /**
     * The extra item is the header. For example, three questions give 4 items (header plus rows 1
     * to 3), and a null or empty list gives the header alone.
     */
    @Override
    public int getItemCount() {
        if (null != questionData && !questionData.isEmpty()) {
            return questionData.size() + 1;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == SERVICE_CONTACT)
            return new ContactViewHolder(View.inflate(mContext, R.layout.recycler_service_contact, null));
        else
            return new QuestionViewHolder(View.inflate(mContext, R.layout.recycler_service_question_item, null));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the same position split as getItemViewType, so each cast matches the holder type
        // created for that position.
        if (position == 0) {
            ContactViewHolder holder = (ContactViewHolder) viewHolder;
            holder.setData();
        } else {
            QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
            holder.setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? SERVICE_CONTACT : SERVICE_QUESTION;
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView contactGrid;

        private ContactViewHolder(View itemView) {
            super(itemView);
            contactGrid = itemView.findViewById(R.id.contactGrid);
        }

        /**
         * position is an index into the contact list, the same index the grid reported for the
         * tap. The contact's number and title travel as the touid and nickname extras, alongside
         * the fixed mode and appcode values.
         */
        private void jumpShop(int position) {
            if (serviceData.getContact() != null) {
                Intent intent = new Intent(mContext, ShopActivity.class);
                intent.putExtra("mode", "service");
                intent.putExtra("appcode", "task");
                intent.putExtra("touid", serviceData.getContact().get(position).getNumber());
                intent.putExtra("nickname", serviceData.getContact().get(position).getTitle());
                mContext.startActivity(intent);
            }
        }

        /**
         * A new ServiceAdapterContact and click listener are set on every bind, and the grid is
         * hidden entirely when the bean carries no contact list.
         */
        public void setData() {
            if (serviceData.getContact() != null) {
                contactGrid.setVisibility(View.VISIBLE);
                contactGrid.setAdapter(new ServiceAdapterContact(mContext, serviceData.getContact()));
                contactGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only a status of exactly "1" lets a contact through; a null or any other
                        // status shows a dialog and stops there.
                        if (serviceData.getContact().get(position).getStatus() == null
                                || !serviceData.getContact().get(position).getStatus().equals("1")) {
                            DialogUtils.showConfirmDialog(mContext, "该岗位暂无人工客服！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                }
                            });
                            return;
                        }
                        // With a valid contact but a work value other than "1", the dialog's
                        // button hides the dialog and still continues to jumpShop; a work value of
                        // "1" goes straight there without a dialog.
                        if (!serviceData.getWork().equals("1")) {
                            DialogUtils.showConfirmDialog(mContext, "现在非工作时间，请直接留言", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                    jumpShop(position);
                                }
                            });
                            return;
                        }
                        jumpShop(position);
                    }
                });
            } else {
                contactGrid.setVisibility(View.GONE);
            }
        }
    }

    private class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout questionBox;
        private final LinearLayout answerBox;
        private final TextView question;
        private final TextView answer;

        private QuestionViewHolder(View itemView) {
            super(itemView);
            questionBox = itemView.findViewById(R.id.questionBox);
            answerBox = itemView.findViewById(R.id.answerBox);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
        }

        /**
         * position here is the question index, already shifted down by one in onBindViewHolder.
         * Answer visibility is restored from the bean's open flag on each bind, because the flag
         * rather than the view holds the expanded state.
         */
        public void setData(int position) {
            boolean isOpen = questionData.get(position).isOpen();
            if (isOpen) {
                answerBox.setVisibility(View.VISIBLE);
            } else {
                answerBox.setVisibility(View.GONE);
            }
            question.setText(questionData.get(position).getTitle());
            answer.setText("A：" + questionData.get(position).getText());
            questionBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty URL takes precedence: the tap opens it with the question title
                    // and leaves the open flag untouched.
                    if (questionData.get(position).getUrl() != null && !questionData.get(position).getUrl().isEmpty()) {
                        Route.browser(mContext, questionData.get(position).getTitle(), questionData.get(position).getUrl(), null);
                    } else {
                        // The flag and visibility are flipped right away, then the row is rebound
                        // from the flag. For example, tapping question index 2 toggles it and
                        // notifies adapter position 3.
                        if (questionData.get(position).isOpen()) {
                            questionData.get(position).setOpen(false);
                            answerBox.setVisibility(View.GONE);
                        } else {
                            answerBox.setVisibility(View.VISIBLE);
                            questionData.get(position).setOpen(true);
                        }
                        // adapter position is offset by the contact header
                        notifyItemChanged(position + 1);
                    }
                }
            });
        }
    }
}
