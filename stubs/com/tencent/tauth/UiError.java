// Stand-in for the QQ SDK's UiError (com.tencent.tauth): the error a QQ request reports.
package com.tencent.tauth;

public class UiError {
}
