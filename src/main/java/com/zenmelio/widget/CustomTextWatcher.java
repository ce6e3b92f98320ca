/*
 * Clears an EditText's error indicator after edits and formats price input as a dollar amount with
 * comma-grouped thousands. The outer watcher posts setError(null) after every change. The nested
 * price watcher records the text after each edit and schedules a delayed Handler message that each
 * new edit resets. When the message arrives, it reformats only if the text still matches the
 * recorded value, and an emptied field just has its error cleared. getValueAppendByComma strips
 * commas, dollar signs and leading zeros, groups digits in threes from the right, then writes "$"
 * plus the result.
 */
package com.zenmelio.widget;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 *
 * Text watcher to set error - null for current editText.
 */
public class CustomTextWatcher implements TextWatcher {

    private EditText mEditText;

    public CustomTextWatcher(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The call is posted to the view's message queue, so the error is cleared after this
        // callback returns rather than inside it.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mEditText.setError(null);
            }
        });
    }

    public static void getValueAppendByComma(EditText editText, String value) {
        //Format value with comma
        value = value.replaceAll(",", "")
                .replaceAll("\\$", "")
                .replaceAll("^0+", "");

        // Digits are appended right to left and the result is reversed at the end. For example,
        // "1234567" builds "765,432,1" and becomes "1,234,567".
        StringBuilder str = new StringBuilder();
        // Values of three characters or fewer are written unchanged after stripping, and an empty
        // value yields just "$".
        if(value.length() > 3) {
            int counter = 0;
            for (int i = (value.length() - 1); i >= 0; i--) {
                counter++;
                str.append(value.charAt(i));
                // The i > 0 check keeps a comma off the front, so "123456" becomes "123,456"
                // rather than ",123,456".
                if (((counter % 3) == 0) && i > 0) {
                    str.append(",");
                }
            }
            str.reverse();
            value = str.toString();
        }

        editText.setText("$" + value);
        // Adding 1 accounts for the "$" prefix, which places the cursor at the end of the text.
        editText.setSelection(value.length() + 1);
    }

    public static class CustomPriceTextWatcher implements TextWatcher {

        private EditText mEditText;
        /**
         * Holds the text from the last edit, and is cleared after formatting.
         */
        private String search;
        private final int SEARCH_TRIGGER  = 1;
        private final int UPDATE_UI  = 2;
        private final long TRIGGER_DELAY_IN_MS = 800;

        public CustomPriceTextWatcher(EditText editText) {
            this.mEditText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            search = s.toString();
            if(search.length()>0) {
                mEditText.post(new Runnable() {
                    @Override
                    public void run() {
                        uiUpdateHandler.removeMessages(SEARCH_TRIGGER);
                        // Removing the pending message first restarts the 800 ms wait on every
                        // edit, so formatting happens only after a pause in typing.
                        uiUpdateHandler.sendEmptyMessageDelayed(SEARCH_TRIGGER, TRIGGER_DELAY_IN_MS);
                    }
                });
            } else {
                mEditText.post(new Runnable() {
                    @Override
                    public void run() {
                        mEditText.setError(null);
                    }
                });
            }
        }

        /**
         * Built without an explicit Looper, so it binds to the constructing thread's looper and
         * handleMessage runs there.
         */
        Handler uiUpdateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == SEARCH_TRIGGER) {
                    // The field may have been emptied during the delay, and in that case nothing
                    // is formatted.
                    if(mEditText.getEditableText().toString().length()!=0) {
                        // Formats only if the text is unchanged since the last edit was recorded.
                        // search is cleared after setText, so the formatted text itself is not
                        // formatted again.
                        if (search.equals(mEditText.getEditableText().toString())) {
                            getValueAppendByComma(mEditText, mEditText.getEditableText().toString());
                            search = "";
                        }
                    }
                }
            }
        };
    }




}
