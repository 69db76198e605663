/*
 * Static binding adapters that push view-model values onto Android views. They load images through
 * Glide and the project's ImageLoader, expand and collapse views by animating their height, and
 * build TabLayout tabs. They also style and link text with spans and wire click, long-click and
 * touch events to BindingCommand objects. The class has no fields; state that must outlast one
 * call lives on the views as tags (UiExpansion, TabCreateAdpter, SlidingIfDeletion) or in the view
 * models' desExpansionObserved flags. In UiExpansion, ExpansionAndContraction and
 * BiddingDesExpansion, the height is set directly at first, and only later changes are animated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.billy.android.swipe.SmartSwipe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.tx.newreward.activity.SeachActivity;
import me.tx.newreward.ui.ColorTextView;
import me.tx.newreward.ui.MyProgressBar;
import me.tx.newreward.ui.MyUrlSpan;
import me.tx.newreward.ui.ProcessRoundImageView;
import me.tx.newreward.viewmodel.BiddingViewModel;
import me.tx.newreward.viewmodel.ReleaseGroupViewModel;
import me.tx.newreward.R;

public class ViewBindingAdapters {
    /**
     * An empty or null url clears the bitmap, so a recycled view does not keep the previous image;
     * any other url goes to ImageLoader's step-image loading.
     */
    public static void nullStepAbleUrl(ImageView view, String url){
        if(TextUtils.isEmpty(url)){
            view.setImageBitmap(null);
        }else{
            ImageLoader.Instance().loadStepImage(view,url);
        }
    }



    /**
     * Same pattern as nullStepAbleUrl: empty url clears the image, otherwise ImageLoader's
     * commit-step loader is used.
     */
    public static void nullCommitStepAbleUrl(ImageView view, String url){
        if(TextUtils.isEmpty(url)){
            view.setImageBitmap(null);
        }else{
            ImageLoader.Instance().loadCommitStepImage(view,url);
        }
    }


    /**
     * An empty url shows a fixed resource id; otherwise the image is fetched fresh on each bind
     * because disk caching is turned off for this request.
     */
    public static void noCacheAbleUrl(ImageView imageView,String url){
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(2131623938);
        }else {
            // DiskCacheStrategy.NONE stops Glide from writing or reading the disk cache for this
            // load only; the memory cache is still in play.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Loads with submit() instead of into(), so Glide is not bound to the ImageView as its target;
     * the drawable is only set by the listener below. A failed load leaves the current image
     * untouched.
     */
    public static void nullUAbleUrl(final ImageView imageView,String url){
        Glide.with(imageView.getContext()).load(url).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imageView.setImageDrawable(resource);
                // Returning false lets Glide go on with its normal handling after the drawable is
                // set here.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual; nothing is changed on
                // the view.
                return false;
            }
        }).submit();
    }






    /**
     * Maps a fixed key string to a local drawable. Any key not listed, including null, leaves the
     * image as it was.
     */
    public static void PropIcon( ImageView imageView,String url){
        //部分道具
        if("top_icon".equals(url)){
            imageView.setImageResource(R.drawable.icon_prop_top);
        }else if("refresh_icon".equals(url)){
            imageView.setImageResource(R.drawable.icon_prop_refresh);
        }else if("vipcard_icon".equals(url)){
            imageView.setImageResource(R.drawable.icon_prop_vipcard);
        }else if("reward_icon".equals(url)){
            imageView.setImageResource(R.drawable.icon_prop_rewordlight);
        }else if("coupon_icon".equals(url)){
            imageView.setImageResource(R.drawable.bg_coupon_icon);
        }
    }








    /**
     * Shows or hides a view by setting its height to imageDp converted by DensityUtils.dip2px, or
     * to 0. The view's tag records whether the first call has happened, so the tag must not be
     * used for anything else.
     */
    public static void UiExpansion(final View view, boolean b,int imageDp) {
        // First bind (no tag yet): jump straight to the target height with no animation, so a
        // screen opening with saved state does not animate.
        if(null == view.getTag()){
        if(!b){
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Only writes layout params when the height actually changes, which avoids a needless
            // layout pass.
            if(params.height > 0){
                params.height = 0;
                view.setLayoutParams(params);
            }
        }else {
            double imagePx = DensityUtils.dip2px(view.getContext(), imageDp);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if(params.height < 1){
                params.height = (int)imagePx;
                view.setLayoutParams(params);
            }

        }
        // Marks the view so every later call takes the animated path below.
        view.setTag(1);
        return;
        }

        // Later calls always animate from the full height to 0, or from 0 to the full height, over
        // 300 ms, whatever the current height is.
        if(!b){
            double imagePx = DensityUtils.dip2px(view.getContext(), imageDp);

            // Each animation frame writes the interpolated height into the layout params;
            // setLayoutParams is needed to trigger a new layout.
            ValueAnimator animator = ValueAnimator.ofInt((int)imagePx,0);
            animator.setDuration(300);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = (Integer)animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            });
            animator.start();
        }else {
            double imagePx = DensityUtils.dip2px(view.getContext(), imageDp);
            ValueAnimator animator = ValueAnimator.ofInt(0,(int)imagePx);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = (Integer)animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            });
            animator.start();
        }
    }


    /**
     * False shows the "no" icon and true shows the "selected" icon.
     */
    public static void GroupDesBoolState(ImageView imageView,boolean groupBooleanDesState){
        if(!groupBooleanDesState){
            imageView.setImageResource(R.drawable.icon_group_des_no);
        }else {
            imageView.setImageResource(R.drawable.icon_group_des_sel);
        }
    }









    /**
     * Only a state of exactly 0 shows the "no" icon; every other value, negative ones included,
     * shows the "selected" icon.
     */
    public static void GroupDesState(ImageView imageView,int state){
        if(state == 0){
            imageView.setImageResource(R.drawable.icon_group_des_no);
        }else {
            imageView.setImageResource(R.drawable.icon_group_des_sel);
        }
    }





    /**
     * Values of 0 or below are ignored, so the bar keeps whatever progress it already had.
     */
    public static void MyProgressBar(MyProgressBar myProgressBar,int state){
        if(state >0){
            myProgressBar.setProgress(state);
        }
    }








    /**
     * As with MyProgressBar, only positive values are applied; 0 or below leaves the previous
     * progress.
     */
    public static void ProcessRoundImageView(ProcessRoundImageView imageView,int state){
        if(state >0){
            imageView.setProgress(state);
        }
    }








    /**
     * Builds one tab per title and reports the selected tab's index through selectTab. Selected
     * tabs get bold 17sp text and a visible icon; unselected ones get normal 14sp text and an
     * invisible icon.
     */
    public static void TabCreateAdpter(TabLayout tabLayout,  List<String> tabLists,final BindingCommand<Integer> selectTab){
        // The tag is set to "ok" once the tabs have been built, and this check reads it back.
        Object texts = tabLayout.getTag();
        if(null == texts || String.valueOf(texts) != "ok") {

            //每次切换重置
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                // Tabs normally already have the custom layout set in the loop below; the null
                // check inflates it for any tab that does not.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView == null) {
                        tab.setCustomView(R.layout.tab_item_title);
                        customView = tab.getCustomView();
                    }

                    final ImageView icon = customView.findViewById(R.id.tv_tab);
                    TextView textView = customView.findViewById(R.id.tv_title);
                    //加粗
                    textView.getPaint().setFakeBoldText(true);
                    //设置文字
                    textView.setText(tab.getText());
                    textView.setTextSize(17);
                    //icon显示
                    icon.setVisibility(View.VISIBLE);
                    // The tab tag holds the tab's position set in the loop below, so parseInt
                    // turns it back into the index passed to the command.
                    selectTab.execute(Integer.parseInt(tab.getTag().toString()));

                }

                // Reverses the selected styling so that only one tab looks active at a time.
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView == null) {
                        tab.setCustomView(R.layout.tab_item_title);
                        customView = tab.getCustomView();
                    }

                    final ImageView icon = customView.findViewById(R.id.tv_tab);

                    TextView textView = customView.findViewById(R.id.tv_title);
                    //加粗
                    textView.getPaint().setFakeBoldText(false);
                    //设置文字
                    textView.setText(tab.getText());
                    textView.setTextSize(14);
                    icon.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            //根绝标题创建相应数量Tab
            for (String txt : tabLists) {
                // The index comes from indexOf on the title, so it is the position of the first
                // tab with that text.
                int index = tabLists.indexOf(txt);
                TabLayout.Tab tsb = tabLayout.newTab();
                tsb.setTag(index);
                tsb.setCustomView(R.layout.tab_item_title);
                tsb.setText(txt);
                TextView titleTv = tsb.getCustomView().findViewById(R.id.tv_title);
                titleTv.setText(txt);
                // The listener is registered before the tabs are added, so adding tab 0 as
                // selected fires onTabSelected. That gives it the selected styling and sends index
                // 0 to selectTab right away.
                tabLayout.addTab(tsb,index == 0);
            }
            // Set after the loop, so the tag is only in place once every tab exists.
            tabLayout.setTag("ok");
        }
    }





    /**
     * False dims the view to half opacity and true restores full opacity; it only changes looks,
     * not whether the view can be clicked.
     */
    public static void ViewEnable(View view,Boolean bolean){
        if(!bolean){
            view.setAlpha(0.5f);
        }else {
            view.setAlpha(1);
        }
    }


    /**
     * True attaches the shake_frame animation; false removes any animation from the view.
     */
    public static void ViewZoominandout(View view,Boolean zoom){
        if(zoom) {
            Animation myAnimaition = AnimationUtils.loadAnimation(view.getContext(), R.anim.shake_frame);
            // setAnimation only schedules the animation, and it runs once the view is next drawn.
            view.setAnimation(myAnimaition);
            myAnimaition.start();
        }else {
            view.clearAnimation();
        }

    }

    /**
     * The boolean is not read; the image always comes from AppUtils.getLogoIcon for the view's
     * context.
     */
    public static void baseIcon(ImageView imageView,boolean b){
        imageView.setImageResource(AppUtils.getLogoIcon(imageView.getContext()));
    }









    /**
     * True shows the view and makes it bob 30 px down and back without end, 800 ms each way. False
     * cancels the animation and removes the view from layout with GONE.
     */
    public static void FloatView(View view,boolean state){
        if(state) {
            view.setVisibility(View.VISIBLE);
            //声明一个移动的动画对象
            TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,30);
            //设置动画的时长
            translateAnimation.setDuration(800);
            //动画执行的次数
            translateAnimation.setRepeatCount(Animation.INFINITE);
            //设置动画执行的方式
            translateAnimation.setRepeatMode(Animation.REVERSE);
            // setAnimation followed by start makes the animation play on the view's next draw.
            view.setAnimation(translateAnimation);
            translateAnimation.start();
        }else {
            // Only cancels when an animation is present, so calling with false on a view that
            // never floated just hides it.
            Animation animation = view.getAnimation();
            if(null != animation) {
                animation.cancel();
                view.clearAnimation();
            }
            view.setVisibility(View.GONE);
        }
    }






    /**
     * State 0 means "generating": the layout floats and its second child reads 生成中. Any other
     * value stops the float and shows that amount, e.g. state 5 gives "+5金币". The child at index 1
     * must be a TextView or the cast throws.
     */
    public static void FloatSleepView(LinearLayout order_coin, int state) {
        if (state == 0) {

            //声明一个移动的动画对象
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 30);
            //设置动画的时长
            translateAnimation.setDuration(800);
            //动画执行的次数
            translateAnimation.setRepeatCount(Animation.INFINITE);
            //设置动画执行的方式
            translateAnimation.setRepeatMode(Animation.REVERSE);
            order_coin.setAnimation(translateAnimation);
            translateAnimation.start();
            // Reads the label by position, so the layout's child order is part of this method's
            // contract.
            TextView childAt = (TextView)order_coin.getChildAt(1);
            childAt.setText("生成中");
            childAt.setTextColor(order_coin.getContext().getResources().getColor(R.color.colorF44E11));
        } else {
            Animation animation = order_coin.getAnimation();
            if (null != animation) {
                animation.cancel();
                order_coin.clearAnimation();
            }
            TextView childAt = (TextView)order_coin.getChildAt(1);
            // Negative values are also formatted as-is, e.g. -3 gives "+-3金币".
            childAt.setText("+"+state+"金币");
            childAt.setTextColor(order_coin.getContext().getResources().getColor(R.color.color2DA059));
        }
    }






    /**
     * True turns the image greyscale. False does nothing, so a filter set by an earlier call stays
     * on the view.
     */
    public static void GreyProcess(final ImageView imageView,boolean AccountSate){
        if(AccountSate){
            //创建灰度格式(饱和度0存在)
            ColorMatrix cm = new ColorMatrix();
            // A saturation of 0 removes all colour and keeps only brightness.
            cm.setSaturation(0);
            //应用给ImageView
            imageView.setColorFilter(new ColorMatrixColorFilter(cm));
        }
    }


    /**
     * Unlike ViewZoominandout, startAnimation runs the shack_linear animation at once. False does
     * not stop an animation already running.
     */
    public static void shakeLinearLayout(LinearLayout imageView,boolean isShack){
        if(isShack) {
            Animation myAnimaition = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.shack_linear);
            imageView.startAnimation(myAnimaition);
        }
    }

    /**
     * Replaces only the left padding; top, right and bottom are read first and passed back
     * unchanged.
     */
    public static void setPaddingLeft(View view,int padding){
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(padding,paddingTop,paddingRight,paddingBottom);
    }

    /**
     * Loads a blurred image (wasabeef BlurTransformation with radius 25 and sampling 15) and
     * passes it through ImageTransformUtils.getImageToChange before showing it. An empty url blurs
     * the bg_not_loaded drawable instead.
     */
    public static void BlurUrl(final ImageView imageView,String url) {
        if(TextUtils.isEmpty(url)){
            // The drawable arrives in a SimpleTarget and not directly in the ImageView, because it
            // must be turned into a bitmap and processed before it is set.
            ImageLoader.Instance().loadImage(imageView.getContext(),
                            R.drawable.bg_not_loaded,
                            new RequestOptions().bitmapTransform(new BlurTransformation(25, 15)),
                            new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    imageView.setImageBitmap(ImageTransformUtils.getImageToChange(AppUtils.drawableToBitmap(resource)));
                                }
                            });
        }else {
            // Same blur and post-processing as the placeholder branch, applied to the remote
            // image.
            ImageLoader.Instance().loadImage(imageView.getContext(),
                    url,
                    new RequestOptions().bitmapTransform(new BlurTransformation(25, 15)),
                    new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageBitmap(ImageTransformUtils.getImageToChange(AppUtils.drawableToBitmap(resource)));
                        }
                    });
        }
    }


    /**
     * Wraps the view with SmartSwipe so its ll_content child becomes a right-side drawer revealed
     * by swiping. The boolean argument is not read.
     */
    public static void MissionSlidingDeletion(View view, boolean MissionSlidingDeletionState) {


        // The consumer is kept in a local so the delete button's listener below can open the
        // drawer in code.
        SwipeDeleteConsumer consumer = new SwipeDeleteConsumer();
        SmartSwipe.wrap(view)
                .addConsumer(consumer).setRightDrawerView(view.findViewById(R.id.ll_content));

        view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the swipe drawer with the arguments true and 2 when btn_delete is tapped.
                consumer.open(true,2);
            }
        });
    }

    /**
     * Sets up the same swipe drawer as MissionSlidingDeletion, without a delete-button listener;
     * the command argument is not read.
     */
    public static void SlidingDeletion(View view, BindingCommand command) {


        SwipeDeleteConsumer consumer = new SwipeDeleteConsumer();
        SmartSwipe.wrap(view)
                .addConsumer(consumer).setRightDrawerView(view.findViewById(R.id.ll_content));

    }

    /**
     * Adds the swipe drawer at most once per view: the tag "hasSmartSwipe" marks views already
     * wrapped, so rebinding a recycled row does not wrap it again.
     */
    public static void SlidingIfDeletion(View view, Boolean slidingIf) {

        // Requires a tag of null, so a view carrying any other tag is never wrapped either.
        if (slidingIf && view.getTag() == null){
            view.setTag("hasSmartSwipe");
            SwipeDeleteConsumer consumer = new SwipeDeleteConsumer();
            SmartSwipe.wrap(view)
                    .addConsumer(consumer).setRightDrawerView(view.findViewById(R.id.ll_content));
        }
    }

    /**
     * Renders s as HTML. Raw newlines would collapse to spaces in HTML, so they are turned into
     * line breaks first, e.g. "a\nb" shows as two lines.
     */
    public static void htmlText(TextView textView,String s){
        // 假设 后台返回的是 abc\n，这里 \n 是换行符，不能直接显示的，所以替换为<br/>
        String text = s.replace("\n", "<br />");
        // 富文本显示
        textView.setText(Html.fromHtml(text));
    }

    /**
     * Picks an image source in order: an empty url gives a fixed resource id, the literal "video"
     * gives a local icon, and anything else is loaded from the url by ImageLoader.
     */
    public static void NullAbleUrl(ImageView imageView,String url){
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(2131623938);
        }else if("video".equals(url)){
            imageView.setImageResource(R.drawable.icon_video_continue);
        }else {
            ImageLoader.Instance().loadImage(imageView,url);
        }
    }

    /**
     * Expands or collapses the view between 0 and 190 dp based on desExpansionState. The callback
     * is registered only once per view model, so it keeps updating the first view passed in.
     */
    public static void ExpansionAndContraction( final View view,ReleaseGroupViewModel releaseGroupViewModel) {
        // Any value below 1 (0, -1, ...) is treated as collapsed for the immediate, non-animated
        // setup.
        if(releaseGroupViewModel.desExpansionState.get() < 1){
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if(params.height > 0){
                params.height = 0;
                view.setLayoutParams(params);
            }
        }else {
            double imagePx = DensityUtils.dip2px(view.getContext(), 190);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if(params.height < 1){
                params.height = (int)imagePx;
                view.setLayoutParams(params);
            }

        }

        // desExpansionObserved stops a rebind from stacking another callback, which would
        // otherwise start several animations for each change.
        if(releaseGroupViewModel.desExpansionObserved){
            return;
        }

        releaseGroupViewModel.desExpansionObserved = true;
        releaseGroupViewModel.desExpansionState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // In the callback only 0 (animate to collapsed) and 1 (animate to expanded) act;
                // -1 or any other value changes nothing.
                int i = releaseGroupViewModel.desExpansionState.get();
                if(i > -1){
                    if(i == 0){
                            double imagePx = DensityUtils.dip2px(view.getContext(), 190);

                            ValueAnimator animator = ValueAnimator.ofInt((int)imagePx,0);
                            animator.setDuration(300);

                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    ViewGroup.LayoutParams params = view.getLayoutParams();
                                    params.height = (Integer)animation.getAnimatedValue();
                                    view.setLayoutParams(params);
                                }
                            });
                            animator.start();
                    }else if(i == 1){

                            double imagePx = DensityUtils.dip2px(view.getContext(), 190);
                        ValueAnimator animator = ValueAnimator.ofInt(0,(int)imagePx);
                        animator.setDuration(300);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                params.height = (Integer)animation.getAnimatedValue();
                                view.setLayoutParams(params);
                            }
                        });
                        animator.start();
                    }
                }
            }
        });
    }

    /**
     * Same logic as ExpansionAndContraction for BiddingViewModel, with a full height of 250 dp.
     */
    public static void BiddingDesExpansion( final View view,BiddingViewModel biddingViewModel) {
        if(biddingViewModel.desExpansionState.get() < 1){
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if(params.height > 0){
                params.height = 0;
                view.setLayoutParams(params);
            }
        }else {
            double imagePx = DensityUtils.dip2px(view.getContext(), 250);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if(params.height < 1){
                params.height = (int)imagePx;
                view.setLayoutParams(params);
            }

        }

        // As above, the once-only flag lives on the view model, so the first bound view is the one
        // the animations change.
        if(biddingViewModel.desExpansionObserved){
            return;
        }

        biddingViewModel.desExpansionObserved = true;
        biddingViewModel.desExpansionState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int i = biddingViewModel.desExpansionState.get();
                if(i > -1){
                    if(i == 0){
                        double imagePx = DensityUtils.dip2px(view.getContext(), 250);

                        ValueAnimator animator = ValueAnimator.ofInt((int)imagePx,0);
                        animator.setDuration(300);

                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                params.height = (Integer)animation.getAnimatedValue();
                                view.setLayoutParams(params);
                            }
                        });
                        animator.start();
                    }else if(i == 1){

                        double imagePx = DensityUtils.dip2px(view.getContext(), 250);
                        ValueAnimator animator = ValueAnimator.ofInt(0,(int)imagePx);
                        animator.setDuration(300);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams params = view.getLayoutParams();
                                params.height = (Integer)animation.getAnimatedValue();
                                view.setLayoutParams(params);
                            }
                        });
                        animator.start();
                    }
                }
            }
        });
    }

    /**
     * Runs the command as soon as a finger goes down on the view, before any click is recognised.
     */
    public static void onTouchCommandDown(View view, final BindingCommand command) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN triggers it; move and up events are ignored, and a null command
                // does nothing.
                if(command != null && event.getAction() == MotionEvent.ACTION_DOWN) command.execute();
                // Returning false leaves the touch unconsumed, so the view's own click and press
                // handling still works.
                return false;
            }
        });
    }

    /**
     * 备注文字，第7到13个字符链接到发布规则
     */
    public static void PublishReamark(TextView mActivityContentRemark, String remark) {
        // The span ends at index 13, so the text needs at least 13 characters; shorter or empty
        // text is set plainly without a link.
        if(!TextUtils.isEmpty(remark) && remark.length() > 12){
            SpannableString s = new SpannableString(remark);
            MyUrlSpan myUrlSpan = new MyUrlSpan(mActivityContentRemark.getContext(),"发布规则",MerchantRuleConfig.getMerchantRules());
            // Covers the characters at indexes 7 to 12 and attaches MyUrlSpan with the title 发布规则
            // and the merchant rules from MerchantRuleConfig.
            s.setSpan(myUrlSpan,7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mActivityContentRemark.setText(s);
            // LinkMovementMethod is what makes the span react to taps; without it the text would
            // only look styled.
            mActivityContentRemark.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            mActivityContentRemark.setText(remark);
        }
    }

    /**
     * 分钟数显示为天、小时或分钟
     */
    public static void SpeaTime(TextView textView, double min) {

        String speaTime;
        String showText;

        //四舍五入取整
        long minLong = Math.round(min);

        // Integer division gives whole days, e.g. 3000 minutes gives 3000/1440 = 2, shown as "2天".
        double day = minLong/1440;
        if(day>0){
            speaTime = String.valueOf(Math.round(day));
            showText = "天";
        }else{
            //取余数
            long remainder = minLong % 1440;
            // Below a day, whole hours of the remainder are used, e.g. 150 minutes gives 150/60 =
            // 2, shown as "2小时".
            double hour = remainder/60;
            if(hour > 0){
                speaTime = String.valueOf(Math.round(hour));
                showText = "小时";
            }else{
                // Below an hour, the remaining minutes are shown, e.g. 45 gives "45分钟".
                double minute = remainder%60;
                // A value that rounds to 0 minutes, e.g. 0.3, is shown as "1分钟内".
                if(minute == 0){
                    speaTime = "1";
                    showText = "分钟内";
                }else{
                    speaTime = String.valueOf(Math.round(minute));
                    showText = "分钟";
                }
            }
        }

        // The number comes first in the joined string, so the colour span starting at 0 with
        // speaTime's length covers only the digits.
        showText = speaTime + showText;
        SpannableString s = new SpannableString(showText);
        ForegroundColorSpan hsSpan = new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color90C41C));
        s.setSpan(hsSpan,0,speaTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//个别设置一个字符串里有多个不同的字体颜色
        textView.setText(s);
    }

    /**
     * 数字滚动动画
     */
    public static void NumberAnimator(TextView textView, double er_min, double er_max, boolean Decimal) {

        ValueAnimator mAnimator;
        // Animates a float from er_min to er_max over 2000 ms; each frame writes the formatted
        // value into the text view.
        mAnimator = ValueAnimator.ofFloat((float) er_min, (float) er_max);
        mAnimator.setDuration(2000);
        mAnimator.start();
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String text;
                if (Decimal) {

                    // "#0.0000" gives exactly four decimals with at least one integer digit, e.g.
                    // 3.14159 becomes "3.1416" and 0.5 becomes "0.5000".
                    DecimalFormat df2 = new DecimalFormat("#0.0000");
                    text = df2.format(animation.getAnimatedValue());
                    textView.setText(text);
                } else {
                    // DecimalFormat rounds half-even by default, so 2.5 shows as "2" and 3.5 as
                    // "4".
                    DecimalFormat df1 = new DecimalFormat("#0");
                    // Without Decimal the value is shown with no decimals.
                    text = df1.format(animation.getAnimatedValue());
                    textView.setText(text);
                }
            }
        });
    }



    /**
     * #类型# 前缀，点击跳转搜索
     */
    public static void FollowText(TextView textView, final String typeValue, String textValue) {

        // The context is read once here for the colour lookup in updateDrawState.
        Context context = textView.getContext();
        //拼接 #类型# 文本内容
        String ruleOne = "#" + typeValue + "# " + textValue;

        // The movement method is needed for the ClickableSpan to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spannable = new SpannableString(ruleOne);
        // The span runs from 0 to typeValue.length() + 3, covering both '#' marks, the type and
        // the trailing space. For typeValue "abc" the text is "#abc# ..." and indexes 0 to 5
        // ("#abc# ") are clickable.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                // Opens SeachActivity with showTypeShow 1, serchType 3 and the type as serchValue.
                Intent intent = new Intent(textView.getContext(), SeachActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("showTypeShow",1);
                bundle.putString("serchValue",typeValue);
                bundle.putInt("serchType", 3);
                intent.putExtras(bundle);
                textView.getContext().startActivity(intent);
            }

            //设置前缀文字颜色
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super.updateDrawState is not called, so the prefix gets only this colour and no
                // link underline.
                ds.setColor(context.getResources().getColor(R.color.color5B85E4));
            }

        }, 0, typeValue.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text is set last, after the span is attached, so the displayed spannable already
        // carries the click handler.
        textView.setText(spannable);
    }






    /**
     * True switches to the DIN-Bold.otf typeface from FontUtils; false leaves the current typeface
     * unchanged.
     */
    public static void NumberText(TextView textView, boolean numberFont){
        if(numberFont) {
            textView.setTypeface(FontUtils.getTypeface("DIN-Bold.otf",textView.getContext()));
        }
    }


    /**
     * Fake bold draws the existing typeface thicker without needing a bold font file.
     */
    public static void BoldText(RadioButton textView, boolean numberFont){
        textView.getPaint().setFakeBoldText(numberFont);
    }

    /**
     * Same fake-bold toggle for any TextView.
     */
    public static void BoldText(TextView textView, boolean numberFont){
        textView.getPaint().setFakeBoldText(numberFont);
    }

    /**
     * Positive values enable the ColorTextView; 0 or negative disable it.
     */
    public static void ColorEnable(ColorTextView textView, int colorEnable){
        if(colorEnable > 0) {
            textView.setEnable(true);
        }else {
            textView.setEnable(false);
        }
    }

    /** Shows the view, or hides it (GONE) when visible is false or null. */
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    /** Runs the command on a click; with throttleFirst, clicks within a second of the last are dropped. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean throttleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                // uptimeMillis is monotonic, so changes to the wall clock cannot break the
                // one-second window.
                long now = android.os.SystemClock.uptimeMillis();
                // last is only 0 before the first run, so the first click always passes. For
                // example, clicks at 5000, 5600 and 6100 ms run, are dropped, and run.
                if (clickCommand == null || (throttleFirst && last != 0 && now - last < 1000)) {
                    return;
                }
                // last only moves on clicks that run, so the window is measured from the last
                // click that was carried out, not from dropped ones.
                last = now;
                clickCommand.execute();
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        // The command runs on each long press, and nothing happens if it is null.
        view.setOnLongClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
            // Returning true consumes the long press, so no normal click follows it, even when the
            // command is null.
            return true;
        });
    }

    /** The project name can be typed only while enabled. */
    public static void setProjectNameEnabled(TextView view, boolean enabled) {
        // Disabling alone still lets the field take focus; clearing both focus flags as well keeps
        // it from taking focus or showing the keyboard.
        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
    }
}
