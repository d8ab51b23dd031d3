package net.jalrodex.quran.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.jalrodex.quran.warsh.R;

/**
 * The reading screen, opened on the page of the "page" extra (for now it shows the page number).
 */
public class PagerActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.page_number, getIntent().getIntExtra("page", 1)));
        setContentView(text);
    }
}
