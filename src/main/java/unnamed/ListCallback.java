package unnamed;

import java.util.List;

import io.reactivex.disposables.Disposable;

/** Answer of an asynchronous list load (chat history). */
public interface ListCallback<T> {
  void Subscribe(Disposable disposable);
  void Success(List<T> result);
  void Fail(String info);
  void AcceptThrowable(Throwable ex);
}
