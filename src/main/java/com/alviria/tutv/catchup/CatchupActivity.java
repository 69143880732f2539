/*
 * Runs a full-screen catch-up screen that keeps the display on. It looks up the category named by
 * the categoryId intent extra in Realm and hands it to a CatchUpFragment. A clock label is
 * refreshed once a second by a runnable that reposts itself between onResume and onPause.
 */
package com.alviria.tutv.catchup;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityCatchupBinding;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.utils.Constants;

import java.util.Calendar;

public class CatchupActivity extends AppCompatActivity {

    ActivityCatchupBinding mBinding;

    Handler handler = new Handler();
    /**
     * The runnable reposts itself only while this is true, so clearing it is what ends the clock
     * loop.
     */
    boolean isTimer = true;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {

                Calendar calendar = Calendar.getInstance();
                String currentDateTimeString = Constants.currentTimeFormat.format(calendar.getTime());
                mBinding.lblCurrentTime.setText(currentDateTimeString);

                // Reposts through a new Handler rather than the handler field, so removeCallbacks
                // on the field cannot cancel this post. Only isTimer stops it.
                if (isTimer)
                    new Handler().postDelayed(this, 1000);
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catchup);
        String categoryId = getIntent().getStringExtra("categoryId");

        // findFirst returns null when no category matches, and the fragment then loads nothing.
        CategoryModel categoryModel = MyApp.instance.realm.where(CategoryModel.class).equalTo("categoryId", categoryId).findFirst();
        CatchUpFragment fragment = new CatchUpFragment();
        fragment.modifyData(categoryModel);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

        mBinding.imgChannel.setOnClickListener(v -> onBackPressed());
        try {
            MyApp.instance.setAppBgImage(mBinding.imgBg);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any pending run before restarting, and posts with zero delay so the clock appears
        // at once.
        handler.removeCallbacks(runnable);
        isTimer = true;
        handler.postDelayed(runnable, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag ends the loop even for a run posted through a separate Handler.
        isTimer = false;
        handler.removeCallbacks(runnable);
    }
}
