/*
 * Tears down a PopupWindow that temporarily holds a MapReceiver host view. dismissPopup checks
 * under lock whether a popup exists and then calls removePopup. removePopup swaps the thumbnail in
 * parentView back for the host view, optionally reports the cancel and notifies listeners, and
 * nulls the popup fields so later dismissals do nothing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import ads.banner.internal.ParcelHolder;
import shared.util.ParcelUtils;

import java.util.Collections;
import java.util.Set;

public final class OverlayPopup extends JsonEventReporter {
   public final Activity activity;
   public final TokenHolder enclosing;
   public final MapReceiver host;
   /**
    * Guards the popup fields between dismissPopup callers.
    */
   public final Object lock;
   public LinearLayout controlsLayout;
   public ResultState contentInfo;
   public RelativeLayout rootLayout;
   public PopupWindow popupWindow;
   public ViewGroup parentView;
   public ImageView thumbnail;
   public String tag;
   public boolean isDismissable;
   public int retryCount;
   public int lastState;
   public int activeIndex;
   public int flags;
   public int counter;
   public int savedId;

   public final void dismissPopup(boolean notify) {
      Object monitor = this.lock;
      synchronized (monitor) {
         // A null popupWindow means the popup is already dismissed, so repeated calls are no-ops.
         if (this.popupWindow != null) {
            // Off the main thread the removal may be handed to the executor instead.
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.dismissOnUiThread) && !Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
               AppExecutors.immediateExecutor.execute(() -> removePopup(notify));
               return;
            }

            this.removePopup(notify);
         }

      }
   }

   /**
    * Requires popupWindow and rootLayout to be set. parentView may be null, in which case the host
    * stays detached.
    */
   public final void removePopup(boolean notify) {
      this.popupWindow.dismiss();
      this.rootLayout.removeView((View)this.host);
      ViewGroup parent = this.parentView;
      if (parent != null) {
         parent.removeView((View)this.thumbnail);
         this.parentView.addView((View)this.host);
         // Restores the host state saved in contentInfo after moving the host back.
         this.host.setResultState(this.contentInfo);
      }

      if (notify) {
         this.reportMessage(StringDecryptor.decrypt(""));
         TokenHolder holder = this.enclosing;
         if (holder != null) {
            // Every listener of the enclosing holder's source gets onCancel, cast to
            // ResultListener5.
            holder.value.listenerSource.dispatch(listener -> ((ResultListener5) listener).onCancel());
         }
      }

      // Clearing these fields is what makes dismissPopup skip later calls.
      this.popupWindow = null;
      this.rootLayout = null;
      this.parentView = null;
      this.controlsLayout = null;
   }

   public OverlayPopup(MapReceiver host, TokenHolder enclosing) {
      super(host, StringDecryptor.decrypt(""));
      this.tag = StringDecryptor.decrypt("");
      this.lock = new Object();
      this.isDismissable = true;
      this.retryCount = 0;
      this.lastState = 0;
      // -1 marks no active index and no saved id until one is set.
      this.activeIndex = -1;
      this.flags = 0;
      this.counter = 0;
      this.savedId = -1;
      this.host = host;
      // The activity is captured once from the host at construction.
      this.activity = host.getActivity();
      this.enclosing = enclosing;
   }

   static {
      String[] names = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
      Set set = ParcelUtils.newSet(7, false);
      Collections.addAll(set, names);
      Collections.unmodifiableSet(set);
   }
}
