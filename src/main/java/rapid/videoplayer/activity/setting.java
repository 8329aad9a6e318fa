/*
 * Lists one colored row per entry in THEME_COLORS. Tapping a row saves that theme's index, opens
 * home again and closes this screen, so home applies the new theme when it starts.
 */
package rapid.videoplayer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.FavoritesStore;
import rapid.videoplayer.R;

/**
 * Theme choice. Row i saves theme index i + 1, which home maps to its theme, and opens home again.
 */
public class setting extends Activity {
    /**
     * Order matters: entry i colors row i and saves theme index i + 1. Reordering the entries
     * changes which theme a color stands for.
     */
    public static final int[] THEME_COLORS = {
            R.color.colorPrimary_7,
            R.color.colorPrimary_2,
            R.color.colorPrimary_3,
            R.color.colorPrimary_4,
            R.color.colorPrimary_5,
            R.color.colorPrimary
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // 64 dp in pixels, used as every row's height.
        int height = (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < THEME_COLORS.length; i++) {
            // Offset by one because a saved 0 means no theme was chosen.
            final int themeIndex = i + 1;
            TextView row = new TextView(this);
            row.setText("Theme " + themeIndex);
            row.setTextColor(Color.WHITE);
            row.setGravity(Gravity.CENTER);
            row.setBackgroundResource(THEME_COLORS[i]);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saved before home starts, so home reads the new value.
                    new FavoritesStore(setting.this).setThemeIndex(themeIndex);
                    startActivity(new Intent(setting.this, home.class));
                    // Finished so that Back from home does not return here.
                    finish();
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        setContentView(list);
    }
}
