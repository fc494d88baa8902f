/*
 * Builds styled text for a consent message that has two tappable links. Plain segments are colored
 * black, and two segments carry PolicyLinkSpan, whose type picks which settings screen opens on
 * tap. buildPolicyText chooses a branch by DeviceInfo.isLocaleMatch(), and both branches lay out
 * black text, link 0, black text, link 1, black text in that order. PolicyLinkSpan also restyles
 * its links with a color resource and no underline.
 */
package app.ads.util;

import app.listeners.StringDecryptor;
import app.ads2.DeviceInfo;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import zzy.devicetool.Application;
import zzy.devicetool.ui.setting.ProtocolActivityActivity;
import zzy.devicetool.ui.setting.UserPrivacyActivity;

public class PolicyText {

    public static SpannableStringBuilder buildPolicyText() {
        if (DeviceInfo.isLocaleMatch()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(StringDecryptor.decrypt(""));
            // The span starts at 0 because this is the first segment, appended to an empty
            // builder.
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Each range is the builder length just before and after one append, so the span
            // covers exactly that segment; SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended after
            // it from joining the span.
            int start = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            int end = builder.length();
            // Type 0 opens ProtocolActivityActivity on tap, and its color comes from
            // updateDrawState instead of a color span.
            builder.setSpan(new PolicyLinkSpan(0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int colorStart1 = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            int colorEnd1 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), colorStart1, colorEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            end = builder.length();
            // Type 1 opens UserPrivacyActivity on tap.
            builder.setSpan(new PolicyLinkSpan(1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int colorStart2 = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            int colorEnd2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), colorStart2, colorEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            // The segment order matches the other branch, so the link types stay 0 then 1 whatever
            // the locale check returns.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(StringDecryptor.decrypt(""));
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            int start = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            int end = builder.length();
            builder.setSpan(new PolicyLinkSpan(0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int colorStart1 = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            int colorEnd1 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), colorStart1, colorEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            end = builder.length();
            builder.setSpan(new PolicyLinkSpan(1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int colorStart2 = builder.length();
            builder.append(StringDecryptor.decrypt(""));
            int colorEnd2 = builder.length();
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), colorStart2, colorEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }

    public static class PolicyLinkSpan extends ClickableSpan {
        public int linkType; // 0=User Agreement, 1=Privacy Policy

        public PolicyLinkSpan(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Any type other than 0 takes the privacy branch, so only 0 and 1 select distinct
            // screens.
            if (linkType == 0) {
                // User Agreement
                ActivityStack.getInstance().startActivity(ProtocolActivityActivity.class, null, false);
            } else {
                // Privacy Policy
                ActivityStack.getInstance().startActivity(UserPrivacyActivity.class, null, false);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Overrides the default link styling when the span is drawn, using a color resource
            // read through Application.instance and turning off the underline.
            ds.setColor(Application.instance.getResources().getColor(2131034191));
            ds.setUnderlineText(false);
        }
    }
}
