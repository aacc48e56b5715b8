package com.lc.yhyy.activity;

import android.os.Bundle;

import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.view.GuideView;
import com.zcx.helper.pager.Guide;

/**
 * Shows three guide layouts. When the last one ends, it records the guide as seen and moves on to
 * MainActivity. Once the guide has been seen, a later start goes straight to MainActivity.
 */
public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseApplication.basePreferences.readIsGuide()) {
            startVerifyActivity(MainActivity.class);
            finish();
            return;
        }
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guideView = findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one,
                R.layout.item_guide_two,
                R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // Saved before navigating, so the seen flag is set even though this activity
                // finishes right after.
                BaseApplication.basePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                // Finishing removes the guide from the back stack, so Back does not return to it.
                finish();
            }
        });
    }

}
