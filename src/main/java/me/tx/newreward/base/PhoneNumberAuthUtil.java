package me.tx.newreward.base;

/** Checks that this device can verify its phone number (a SIM in it); the answer goes to the callback. */
public abstract class PhoneNumberAuthUtil {
    public interface AuthCallback {
        void enable();

        void unAble(String msg);
    }

    public interface AuthListener extends AuthCallback {
    }

    protected final AuthCallback callback;

    protected PhoneNumberAuthUtil(AuthCallback callback) {
        this.callback = callback;
    }

    public abstract void checkEnvAvailable();
}
