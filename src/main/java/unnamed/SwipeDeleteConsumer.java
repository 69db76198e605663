package unnamed;

import com.billy.android.swipe.consumer.DrawerConsumer;

/** A swipe that uncovers the row's delete drawer. */
public class SwipeDeleteConsumer extends DrawerConsumer {
}
