/*
 * Singleton dialog button listener whose callback does nothing; it holds no state, so one shared
 * instance serves every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

// 空操作对话框点击监听器
public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener2 INSTANCE = new NoOpDialogClickListener2();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 什么都不做
    }
}
