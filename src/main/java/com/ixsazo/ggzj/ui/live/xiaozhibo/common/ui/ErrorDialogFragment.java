/*
 * Builds a cancelable alert from the "errorMsg" argument. Its only button closes the dialog and
 * then finishes the hosting Activity.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 出错提示：显示参数 "errorMsg"，点确定关闭所在页面
 */
public class ErrorDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments the message is empty. With arguments but no errorMsg key, getString
        // returns null and the dialog shows no message.
        String errorMsg = getArguments() == null ? "" : getArguments().getString("errorMsg");
        return new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setMessage(errorMsg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The fragment may already be detached when the button is pressed, and
                        // getActivity then returns null, so it is checked before finishing.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .create();
    }
}
