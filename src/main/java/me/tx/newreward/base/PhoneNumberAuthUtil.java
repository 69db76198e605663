package me.tx.newreward.base;

/** Checks whether this device can confirm the user's phone number, and by which way (see PhoneAuthManager). */
public abstract class PhoneNumberAuthUtil {
  public interface AuthCallback {
    void enable();

    void unAble(String msg);
  }

  /** The environment check's answer under the name GameActivity uses; the same callback as AuthCallback. */
  public interface EnvCallback extends AuthCallback {
  }

  /** A listener of the number check's steps. */
  public interface AuthListener {
  }

  protected final AuthCallback callback;
  protected final AuthListener authListener;

  protected PhoneNumberAuthUtil(AuthCallback callback, AuthListener authListener) {
    this.callback = callback;
    this.authListener = authListener;
  }

  /** Answers through the callback whether the number can be confirmed here. */
  public abstract void checkEnvAvailable();
}
