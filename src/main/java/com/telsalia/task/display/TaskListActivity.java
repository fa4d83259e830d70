/*
 * Shows task lists in a swipeable pager, with a dialog to filter them by task type. onCreate reads
 * the "order" extra. "first", "fast" and "bank" give a single TaskListFragment with the tab strip
 * hidden, and any other value builds six pages, one per sort key, with a GameTaskFragment in the
 * "fast" slot. Selecting a page or picking a filter type stores currentPosition and taskType in
 * shared fields and asks the visible page, if it is a TaskListFragment, to reload with that type.
 * TaskListFragment calls toPage to jump to the easy-task page.
 */
package com.telsalia.task.display;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Platform;
import com.telsalia.task.R;
import com.telsalia.task.databinding.TaskListActivityBinding;
import com.telsalia.task.game.GameTaskFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskListActivity extends AppCompatActivity implements View.OnClickListener {

    private TaskListActivityBinding binding;

    /**
     * Task type filter sent to the list pages, where empty means no filter. It persists across
     * page changes, so each newly selected page loads with the last chosen type.
     */
    private String taskType = "";
    public String order;
    /**
     * Index into mFragments of the visible page. onPageSelected sets it and selectByTaskType reads
     * it.
     */
    private int currentPosition = 0;
    /**
     * Built on the first filter click and reused afterwards.
     */
    private AlertDialog typeDialog;

    /**
     * Page order matches the tab order, so a pager index is also an index into this list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = TaskListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.filter.setOnClickListener(this);

        order = getIntent().getStringExtra("order");
        // A missing extra maps to "default" because a switch on a null String throws
        // NullPointerException. In the first branch order is therefore non-null and order.equals
        // is safe.
        String orderKey = order == null ? "default" : order;
        switch (orderKey) {
            case "first":
            case "fast":
            case "bank":
                mFragments.add(TaskListFragment.newInstance(order));
                binding.tab.setVisibility(View.GONE);
                if (order.equals("bank")) {
                    binding.title.setText("悬赏提现");
                    binding.filter.setVisibility(View.GONE);
                }
                break;
            default:
                // Each key's position becomes its tab index, so "simple" sits at 3 and "new" at 4.
                // toPage(3) and the initial-page switch below rely on that.
                List<String> orderList = Arrays.asList("default", "fast", "reward", "simple", "new", "applet");
                for (String item : orderList) {
                    if (item.equals("fast")) {
                        mFragments.add(new GameTaskFragment());
                    } else {
                        mFragments.add(TaskListFragment.newInstance(item));
                    }
                }
                break;
        }
        // Titles are paired by position with the six pages built in the default branch.
        final List<String> tabTitle = Arrays.asList(" 综 合 ", "免审核", "价格高", "易完成", "新上架", "小程序");
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitle, mFragments);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The game page is not reloaded on selection, because only TaskListFragment takes
                // a type.
                if (mFragments.get(currentPosition) instanceof TaskListFragment) {
                    ((TaskListFragment) mFragments.get(currentPosition)).getListData(taskType);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        binding.tab.setupWithViewPager(binding.pager);
        // Picks the starting tab for orders that reach the six-page layout. For example, order
        // "simple" opens on index 3, the "simple" list.
        switch (orderKey) {
            case "credit":
                binding.pager.setCurrentItem(4);
                break;
            case "simple":
                binding.pager.setCurrentItem(3);
                break;
        }
        autoRefreshTask();
    }

    /* 自动刷新任务 */
    private void autoRefreshTask() {
        // The request is sent only when Platform.help holds "task". Both callbacks are empty, so
        // the response is ignored.
        if ("task".equals(Platform.help.getValue())) {
            NetUtils.newRequest().url(NetApi.AUTO_REFRESH_TASK).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onSuccess(String json) {}
                @Override
                public void onFailure(int code) {}
            });
        }
    }

    /* 显示筛选对话框 */
    private void showTypeDialog() {
        // Created once, so the listeners below are attached only once and later clicks show the
        // same dialog.
        if (typeDialog == null) {
            View contentView = View.inflate(this, R.layout.dialog_task_type_filter, null);
            contentView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    typeDialog.dismiss();
                }
            });
            LinearLayout download = contentView.findViewById(R.id.download);
            LinearLayout game = contentView.findViewById(R.id.game);
            LinearLayout verify = contentView.findViewById(R.id.verify);
            LinearLayout business = contentView.findViewById(R.id.business);
            // Every option routes to this activity's onClick, which maps the view id to a type
            // code.
            download.setOnClickListener(this);
            game.setOnClickListener(this);
            verify.setOnClickListener(this);
            business.setOnClickListener(this);

            LinearLayout register = contentView.findViewById(R.id.register);
            LinearLayout vote = contentView.findViewById(R.id.vote);
            LinearLayout share = contentView.findViewById(R.id.share);
            LinearLayout follow = contentView.findViewById(R.id.follow);
            register.setOnClickListener(this);
            vote.setOnClickListener(this);
            share.setOnClickListener(this);
            follow.setOnClickListener(this);

            LinearLayout deposit = contentView.findViewById(R.id.deposit);
            LinearLayout other = contentView.findViewById(R.id.other);
            deposit.setOnClickListener(this);
            other.setOnClickListener(this);
            typeDialog = new AlertDialog.Builder(this).setView(contentView).create();
        }
        DialogUtils.showStyle(this, typeDialog);
    }

    @Override
    public void onClick(View v) {
        // Each filter option sends a type code ("1" to "9", or "11") as task_type_id and shows its
        // label as the screen title.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.filter) {
            showTypeDialog();
        } else if (id == R.id.download) {
            selectByTaskType("1", "下载注册");
        } else if (id == R.id.game) {
            selectByTaskType("2", "游戏体验");
        } else if (id == R.id.verify) {
            selectByTaskType("3", "认证绑卡");
        } else if (id == R.id.business) {
            selectByTaskType("4", "电商相关");
        } else if (id == R.id.register) {
            selectByTaskType("5", "简单注册");
        } else if (id == R.id.vote) {
            selectByTaskType("6", "砍价助力");
        } else if (id == R.id.share) {
            selectByTaskType("7", "转发分享");
        } else if (id == R.id.follow) {
            selectByTaskType("8", "粉丝关注");
        } else if (id == R.id.deposit) {
            selectByTaskType("9", "担保任务");
        } else if (id == R.id.other) {
            selectByTaskType("11", "其他");
        }
    }

    /* 跳转到指定页 */
    public void toPage(int page) {
        // Called by TaskListFragment with 3 to switch to the "simple" page after a credit check
        // fails.
        binding.pager.setCurrentItem(page);
    }

    /* 点击筛选任务列表 */
    private void selectByTaskType(String type, String typeText) {
        if (typeDialog != null) {
            typeDialog.dismiss();
        }
        // Saved here so that later page switches also apply this filter.
        taskType = type;
        binding.title.setText(typeText);
        // Only the visible page reloads now. The other pages pick up taskType when they are
        // selected.
        if (mFragments.get(currentPosition) instanceof TaskListFragment) {
            ((TaskListFragment) mFragments.get(currentPosition)).getListData(taskType);
        }
    }
}
