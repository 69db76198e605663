/*
 * A PrivilegedAction that reports whether the wrapped file exists, returned as a boxed Boolean.
 */
package unnamed;

import java.io.File;
import java.security.PrivilegedAction;

class FileExistsAction implements PrivilegedAction {
    private final File file;

    FileExistsAction(File file) {
        this.file = file;
    }

    @Override
    public Object run() {
        return this.file.exists() ? Boolean.TRUE : Boolean.FALSE;
    }
}
