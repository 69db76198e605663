/*
 * Returns the current thread's context class loader as a PrivilegedAction result, or null when
 * reading it throws SecurityException.
 */
package unnamed;

import java.security.PrivilegedAction;

class ClassLoaderAction implements PrivilegedAction {
    ClassLoaderAction() {
    }

    @Override
    public Object run() {
        ClassLoader loader = null;

        try {
            loader = Thread.currentThread().getContextClassLoader();
        } catch (SecurityException e) {
        }

        return loader;
    }
}
