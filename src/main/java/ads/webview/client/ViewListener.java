/*
 * Callbacks for a view being bound and for it being shown or hidden.
 */
package ads.webview.client;

import android.view.View;

public interface ViewListener {
  void onViewBound(View view);

  void onShown();

  void onHidden();
}
