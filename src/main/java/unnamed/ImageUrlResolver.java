package unnamed;

/** Image addresses: a thumbnail is the source address plus an OSS process suffix. */
public class ImageUrlResolver {
  private static final String PROCESS = "?x-oss-process=";
  private static final ImageUrlResolver INSTANCE = new ImageUrlResolver();

  public static ImageUrlResolver getInstance() { return INSTANCE; }

  public String getSourseUrl(String url) { int i = url.indexOf(PROCESS); return i < 0 ? url : url.substring(0, i); }

  public boolean isSourseUrl(String url) { return !url.contains(PROCESS); }
}
