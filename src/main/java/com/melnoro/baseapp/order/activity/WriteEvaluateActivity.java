/*
 * Shows the evaluation-writing screen by inflating order_activity_write_evaluate on creation; it
 * keeps no other state.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melnoro.baseapp.R;

public class WriteEvaluateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.order_activity_write_evaluate);

    }
}
