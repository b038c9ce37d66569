package com.zy.qudadid.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;

/**
 * A screen under a title bar (layout activity_toolbar_bar: img_back, tv_title, tv_action). A layout that
 * includes the bar itself is used as it is; any other layout is put under the bar (activity_toolbar).
 * The bar shows provideTitle(); img_back finishes the screen unless canBack() is false (then it is
 * hidden); tv_action shows only when canAction() is true and calls action() when tapped.
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {

    @Override
    public void setContentView(int layoutResID) {
        View content = getLayoutInflater().inflate(layoutResID, null);
        if (content.findViewById(R.id.toolbar) != null) {
            super.setContentView(content);
            return;
        }
        View frame = getLayoutInflater().inflate(R.layout.activity_toolbar, null);
        ((ViewGroup) frame.findViewById(R.id.toolbar_content)).addView(content,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(frame);
    }

    protected abstract CharSequence provideTitle();

    public boolean canBack() {
        return true;
    }

    public boolean canAction() {
        return false;
    }

    /** What tapping tv_action does; subclasses add theirs. */
    protected void action() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(provideTitle());
        }
        View back = findViewById(R.id.img_back);
        if (back != null) {
            if (canBack()) {
                back.setVisibility(View.VISIBLE);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                back.setVisibility(View.GONE);
            }
        }
        View actionView = findViewById(R.id.tv_action);
        if (actionView != null) {
            if (canAction()) {
                actionView.setVisibility(View.VISIBLE);
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action();
                    }
                });
            } else {
                actionView.setVisibility(View.GONE);
            }
        }
    }
}
