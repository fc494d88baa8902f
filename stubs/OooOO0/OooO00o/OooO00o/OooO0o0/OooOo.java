// Adapter to the served RxJava 3 (io.reactivex.rxjava3:rxjava): the Consumer that KWebView's timer hands its tick to.
package OooOO0.OooO00o.OooO00o.OooO0o0;

import io.reactivex.rxjava3.functions.Consumer;

public interface OooOo extends Consumer<Object> {
}
