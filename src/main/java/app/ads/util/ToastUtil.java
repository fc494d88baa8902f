package app.ads.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import zzy.devicetool.Application;
import zzy.devicetool.R;

/**
 * Toast提示的工具类，用于汇总弹出提示保证格式统一
 */

public class ToastUtil {

    /**
     * 弹出Toast
     *
     * @param context  上下文
     * @param content  显示的内容
     * @param duration 显示时间
     */
    public static void showToast(Context context, String content, int duration) {
        // 创建显示对象toast
        Toast toast = new Toast(context);
        // 设置Toast的显示位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        // Inflated with no parent, so layout params on the root in the XML are ignored; the text
        // goes into tv_content.
        View toastView = LayoutInflater.from(context).inflate(R.layout.my_toast_layout, null);
        TextView tvContent = (TextView) toastView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // 设置Toast视图对象
        toast.setView(toastView);
        // Expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Uses the static Application.appContext so callers need no Context of their own; that field
     * must already be set.
     */
    public static void showAppToast(String content){
        showToast(Application.appContext, content,Toast.LENGTH_SHORT);
    }
}
