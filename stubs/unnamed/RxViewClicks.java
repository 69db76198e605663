// Stand-in for RxBinding 2's RxView.clicks (renamed into package unnamed): a view's clicks as an Observable.
package unnamed;

import android.view.View;

import io.reactivex.Observable;

public class RxViewClicks {
    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
