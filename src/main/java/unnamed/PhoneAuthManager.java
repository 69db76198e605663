/*
 * Lazily created shared holder of the phone-auth mode that hands out a new PhoneNumberAuthUtil on
 * each call: SmsAuthUtil when the mode is 0, OneClickAuthUtil otherwise.
 */
package unnamed;

import me.tx.newreward.base.PhoneNumberAuthUtil;

public class PhoneAuthManager {

    private static PhoneAuthManager instance;

    /**
     * 0 selects SmsAuthUtil; any other value, such as 1, selects OneClickAuthUtil. It is read at
     * each GetUtil call, so changing it affects only utilities created afterwards.
     */
    private  int phoneAuthType = 0;


    public static PhoneAuthManager getInstance() {
        if (instance == null) {
            instance = new PhoneAuthManager();
        }
        return instance;
    }

    public PhoneNumberAuthUtil GetUtil(){
        PhoneNumberAuthUtil authUtil = null;
        if (phoneAuthType == 0)
        {
            authUtil = new SmsAuthUtil();
        }else{
            authUtil = new OneClickAuthUtil();
        }
        return  authUtil;
    }

    /**
     * Same choice as GetUtil(), passing the callback to whichever constructor is picked.
     */
    public PhoneNumberAuthUtil GetUtil( PhoneNumberAuthUtil.AuthCallback callback)
    {
        PhoneNumberAuthUtil authUtil = null;
        if (phoneAuthType == 0)
        {
            authUtil = new SmsAuthUtil(callback);
        }else{
            authUtil = new OneClickAuthUtil(callback);
        }
        return  authUtil;
    }


    public PhoneNumberAuthUtil GetUtil( PhoneNumberAuthUtil.AuthListener authListener)
    {
        PhoneNumberAuthUtil authUtil = null;
        if (phoneAuthType == 0)
        {
            authUtil = new SmsAuthUtil(authListener);
        }else{
            authUtil = new OneClickAuthUtil(authListener);
        }
        return  authUtil;
    }

    public int getPhoneAuthType() {
        return phoneAuthType;
    }

    public void setPhoneAuthType(int phoneAuthType) {
        this.phoneAuthType = phoneAuthType;
    }
}
