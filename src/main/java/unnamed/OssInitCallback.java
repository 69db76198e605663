/*
 * Single-method interface; implementers define what happens when initOssHelperBack is invoked.
 */
package unnamed;

public interface OssInitCallback {
    /**
     * 初始化完成
     */
    void initOssHelperBack();
}
