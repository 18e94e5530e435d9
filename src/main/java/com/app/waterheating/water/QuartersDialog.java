/*
 * Shows a bottom sheet where the user picks a path through a nested tree of QuartersListData, one
 * level per pager page. The item chosen at each level is kept in nestSelectMap under keys 0, 1, 2
 * and so on, and both the pager and the horizontal title strip take their page count and labels
 * from that map. Clicking a row replaces the choice at its level, drops deeper choices and
 * rebuilds every page. If the row has children the pager moves on one level; otherwise the whole
 * path goes to the listener and the dialog closes. setQuarters and setSelectedQuarters should be
 * called before the dialog is shown, because onCreate reads the map to pick the starting page.
 */
package com.app.waterheating.water;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.waterheating.R;
import com.app.waterheating.bean.QuartersListBean;
import com.app.waterheating.bean.QuartersListData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class QuartersDialog extends Dialog {
    private OnSelectQuartersListener onSelectQuartersListener;
    /**
     * Top-level rows shown on page 0; deeper pages read child lists from the chosen items instead.
     */
    private ArrayList<QuartersListData> nestedList = new ArrayList<>();
    /**
     * Chosen item per level, keyed by level index. Keys are expected to run 0..size-1 with no
     * gaps: getCount, the title strip, the path built in onClick and the trimming loop that
     * removes key size-1 all rely on this.
     */
    LinkedHashMap<Integer, QuartersListData> nestSelectMap = new LinkedHashMap<>();

    private ViewPager viewPager;
    private RecyclerView recyclerViewTitle;
    private TitleListAdapter titleListAdapter;
    private QuartersPagerAdapter quartersPagerAdapter;

    public QuartersDialog(Context context) {
        super(context, R.style.DialogTheme_Transparent);
    }

    /**
     * 设置框架数据
     */
    public QuartersDialog setQuarters(QuartersListBean quartersListBean) {
        // Replaces the top-level list. It is read only when page 0 is instantiated, so it must be
        // set before the pager first builds that page.
        nestedList = quartersListBean.getNestedList();
        return this;
    }

    /**
     * Preloads an existing path: entry i becomes the choice at level i, so [A, B] gives {0:A,
     * 1:B}. A null list leaves the map unchanged.
     */
    QuartersDialog setSelectedQuarters(ArrayList<QuartersListData> selectedNests) {
        if (selectedNests == null) {
            return this;
        }
        for (int i = 0; i < selectedNests.size(); i++) {
            nestSelectMap.put(i, selectedNests.get(i));
        }
        return this;
    }

    QuartersDialog setOnSelectQuartersListener(OnSelectQuartersListener onSelectQuartersListener) {
        this.onSelectQuartersListener = onSelectQuartersListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quarters);
        //获取页面View
        viewPager = findViewById(R.id.viewPager);
        //设置适配器
        quartersPagerAdapter = new QuartersPagerAdapter();
        viewPager.setAdapter(quartersPagerAdapter);
        //滑到当前页面
        viewPager.setCurrentItem(nestSelectMap.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebinds the title strip so the red highlight follows the page now selected.
                titleListAdapter.notifyDataSetChanged();
            }
        });

        recyclerViewTitle = findViewById(R.id.recyclerview);
        titleListAdapter = new TitleListAdapter();
        recyclerViewTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTitle.setAdapter(titleListAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 获取屏幕宽、高用
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 获取Dialog的窗口
        Window dialogWin = getWindow();
        // 获取窗口参数
        WindowManager.LayoutParams layoutParams = dialogWin.getAttributes();
        // 设置窗口位置
        layoutParams.gravity = Gravity.BOTTOM;
        // 设置窗口宽度为充满全屏
        layoutParams.width = dm.widthPixels;
        // Integer division runs first: 1920 gives 640 * 2 = 1280, and 1000 gives 333 * 2 = 666.
        layoutParams.height = dm.heightPixels / 3 * 2;
        // 将设置好的属性set回去
        dialogWin.setAttributes(layoutParams);
    }

    /**
     * Page 0 lists nestedList, and page n lists the children of the item chosen at level n-1.
     */
    class QuartersPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page per chosen level, plus one more when the last choice still has children.
            // For example, {0:A, 1:B} gives 3 if B has children and 2 if B is a leaf. With no
            // choice yet there is a single top-level page.
            int totalSize = nestSelectMap.size();
            if (totalSize == 0) {
                return 1;
            }
            if (nestSelectMap.get(totalSize - 1).getChildList().size() > 0) {
                return totalSize + 1;
            }
            return totalSize;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes half the pager width, so two adjacent levels show side by side.
            return 0.5f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_nested_quarters_pager, container, false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
            recyclerView.addItemDecoration(new DividerDecoration(container.getContext()));
            QuartersListAdapter quartersListAdapter = new QuartersListAdapter();

            // Even and odd levels get different backgrounds so neighbouring columns stand apart.
            if (position % 2 == 0) {
                view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                view.setBackgroundColor(Color.parseColor("#DDDDDD"));
            }
            if (position == 0) {
                quartersListAdapter.updateQuartersList(position, nestedList);
                QuartersListData selectedNestedListData = nestSelectMap.get(position);
                if (selectedNestedListData != null) {
                    // Scrolls the top level so the previously chosen row is in view.
                    recyclerView.scrollToPosition( nestedList.indexOf(selectedNestedListData));
                }
            } else {
                // 子页面显示上一级所选项的子列表
                QuartersListData nestedListData = nestSelectMap.get(position - 1);
                // If level position-1 has no choice, the adapter keeps its empty list and the page
                // shows no rows.
                if (nestedListData != null) {
                    quartersListAdapter.updateQuartersList(position, nestedListData.getChildList());
                    // Looks up the choice already made on this level, if any, and scrolls to it.
                    recyclerView.scrollToPosition( nestedListData.getChildList().indexOf(nestSelectMap.get(position)));
                }
            }
            recyclerView.setAdapter(quartersListAdapter);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all pages.
            // This is how a new choice refreshes the child lists and the check marks.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Rows of one level. nestIndex tells each holder which map key to compare against and to write
     * on click.
     */
    class QuartersListAdapter extends RecyclerView.Adapter<QuartersHolder> {
        private int nestIndex;
        private ArrayList<QuartersListData> quartersList = new ArrayList<>();

        void updateQuartersList(int nestIndex, ArrayList<QuartersListData> quartersList) {
            this.nestIndex = nestIndex;
            // Keeps the caller's list reference and redraws all rows.
            this.quartersList = quartersList;
            notifyDataSetChanged();
        }

        @Override
        public QuartersHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new QuartersHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_nested_quarters_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(QuartersHolder quartersHolder, int i) {
            quartersHolder.setQuarters(nestIndex, quartersList.get(i));
        }

        @Override
        public int getItemCount() {
            return quartersList.size();
        }
    }

    class QuartersHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int nestIndex;
        private TextView tvContent;
        private ImageView ivCheck;
        private QuartersListData quartersListData;

        QuartersHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            itemView.setOnClickListener(this);
        }

        void setQuarters(int nestIndex, QuartersListData quartersListData) {
            this.nestIndex = nestIndex;
            this.quartersListData = quartersListData;
            // The check mark shows only on the row that equals, by equals, the choice stored for
            // this level. On a level with no choice, every row is unchecked.
            QuartersListData selectedQuartersListData = nestSelectMap.get(nestIndex);
            tvContent.setText(quartersListData.getSyre_name());
            if (quartersListData.equals(selectedQuartersListData)) {
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                ivCheck.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Example: with {0:A, 1:B, 2:C}, clicking D on page 1 stores {0:A, 1:D, 2:C}. The loop
            // then removes key 2, because size 3 is greater than 2, leaving {0:A, 1:D}.
            nestSelectMap.put(nestIndex, quartersListData);
            while (nestSelectMap.size() > nestIndex + 1) {
                nestSelectMap.remove(nestSelectMap.size() - 1);
            }
            quartersPagerAdapter.notifyDataSetChanged();
            titleListAdapter.notifyDataSetChanged();

            // A row with children opens the next level. A leaf ends the selection on its own page.
            if (quartersListData.getChildList().size() > 0) {
                viewPager.setCurrentItem(nestIndex + 1);
            } else {
                viewPager.setCurrentItem(nestIndex);

                ArrayList<QuartersListData> selectedQuarters = new ArrayList<>();
                // Builds the path in level order, index 0 being the top level.
                for (int i =0 ;i<nestSelectMap.size();i++){
                    selectedQuarters.add(  nestSelectMap.get(i));
                }
                // setOnSelectQuartersListener must have been called before a leaf can be clicked.
                onSelectQuartersListener.onSelected( selectedQuarters);
                dismiss();
            }
        }
    }

    /**
     * Reserves a 1-pixel gap below each row and paints it in the divider colour over the children.
     */
    class DividerDecoration extends RecyclerView.ItemDecoration {
        private Paint paint = new Paint();
        private int dividerSize;

        DividerDecoration(Context context) {
            paint.setColor(ContextCompat.getColor(context, R.color.user_divider));
            dividerSize = 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = dividerSize;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                int right = child.getRight();
                int left = child.getLeft();
                // The divider starts at the child's bottom edge, inside the gap reserved by
                // getItemOffsets.
                int top = child.getBottom();
                int bottom = top + dividerSize;
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    class TitleListAdapter extends RecyclerView.Adapter<TitleHolder> {
        @Override
        public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quarters_title_list, parent, false));
        }

        @Override
        public void onBindViewHolder(TitleHolder holder, int position) {
            // A level with no choice yet, which is always the extra last tab, shows the prompt
            // text instead of a name.
            QuartersListData quartersListData = nestSelectMap.get(position);
            if (quartersListData == null) {
                holder.tvContent.setText("请选择");
            } else {
                holder.tvContent.setText(quartersListData.getSyre_name());
            }
            // The tab matching the pager's current page gets red text and a visible underline
            // view; the others get dark grey text with the underline hidden.
            if (viewPager.getCurrentItem() == position) {
                holder.tvContent.setTextColor(Color.parseColor("#d81e06"));
                holder.viewDivider.setVisibility(View.VISIBLE);
            } else {
                holder.tvContent.setTextColor(Color.parseColor("#333333"));
                holder.viewDivider.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Mirrors QuartersPagerAdapter.getCount so there is exactly one tab per page; the two
            // must change together.
            int totalSize = nestSelectMap.size();
            if (totalSize == 0) {
                return 1;
            }
            if (nestSelectMap.get(totalSize - 1).getChildList().size() > 0) {
                return totalSize + 1;
            }
            return totalSize;
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private View viewDivider;

        TitleHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            viewDivider = itemView.findViewById(R.id.viewDivider);
        }
    }

    /**
     * Receives the chosen path, index 0 being the top level and the last entry a leaf.
     */
    interface OnSelectQuartersListener {
        void onSelected(ArrayList<QuartersListData> selectedNests);
    }
}
