/*
 * Builds a tool page of nine collapsible sections, each made of a header card, an indicator image
 * and a flow layout of chips. initData looks up the views and fills each flow layout with chips
 * taken from a split string. It then applies the stored expanded or collapsed state of every
 * section and attaches card click handlers that flip that state. The state lives in
 * SharedPreferences and defaults to true, so a section with no stored value starts expanded; each
 * toggle writes the new value back with apply. Tapping the view whose id matches in onClick
 * launches ToolSearchActivity through ActivityTracker.
 */
package zzy.devicetool.ui.recommend;

import app.ui.helper.util.UiHelper;

import app.tool.widget.ItemViewFactory;
import app.listeners.StringDecryptor;
import app.ads2.ActivityTracker;
import app.tools.ui.listeners.EmptyLongClickListener1;
import app.tools.ui.listeners.EmptyLongClickListener2;
import app.tools.ui.listeners.EmptyLongClickListener3;
import app.tools.ui.listeners.EmptyLongClickListener4;
import app.tools.ui.listeners.EmptyLongClickListener5;
import app.tools.ui.listeners.EmptyLongClickListener6;
import app.tools.ui.listeners.EmptyLongClickListener7;
import app.tools.ui.listeners.EmptyLongClickListener8;
import app.tools.ui.listeners.EmptyLongClickListener9;
import app.tools.ui.listeners.ItemDetailClickListener;
import app.tools.ui.listeners.ItemFeedbackClickListener;
import app.tools.ui.listeners.ItemOpenUrlClickListener;
import app.tools.ui.listeners.ItemRateClickListener;
import app.tools.ui.listeners.ItemRemoveClickListener;
import app.tools.ui.listeners.ItemShareClickListener;
import app.tools.ui.listeners.ItemUpdateClickListener;
import app.tools.ui.listeners.SettingsItemClickListener;
import app.tools.ui.listeners.ToolBrowserOpenListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;

import zzy.devicetool.ToolSearchActivity;
import zzy.devicetool.base.BaseFragment;
import zzy.devicetool.widget.AutoFlowLayout;

/**
 * The init hooks overridden below are declared by BaseFragment, and fragmentView, read throughout
 * initData, is inherited from it rather than declared here.
 */
public class ToolFragment extends BaseFragment {

    /**
     * Container passed to the bounds transition in every card toggle; initData assigns it before
     * Visible_bt installs any handler.
     */
    private ViewGroup root;
    /**
     * Holds the per-section expanded flags; opened in initData and read by both Visible and the
     * card handlers, so it must be set before either of them runs.
     */
    private SharedPreferences sp;

    /**
     * Indicator for section 1, animated between 0 and 90 as the section opens or closes; each imgN
     * pairs with the flowN and cardN of the same number.
     */
    private ImageView img1;
    /**
     * Chip container of section 1; AutoFlowLayout_1 sets its adapter, and Visible and the card1
     * handler set its visibility.
     */
    private AutoFlowLayout flow1;
    private ImageView img2;
    private AutoFlowLayout flow2;
    private ImageView img3;
    private AutoFlowLayout flow3;
    private ImageView img4;
    private AutoFlowLayout flow4;
    private ImageView img5;
    private AutoFlowLayout flow5;
    private ImageView img6;
    private AutoFlowLayout flow6;
    private ImageView img7;
    private AutoFlowLayout flow7;
    private ImageView img8;
    private AutoFlowLayout flow8;
    private ImageView img9;
    private AutoFlowLayout flow9;

    /**
     * Header card of section 1; a tap on it toggles flow1 and img1 together.
     */
    private MaterialCardView card1;
    private MaterialCardView card2;
    private MaterialCardView card3;
    private MaterialCardView card4;
    private MaterialCardView card5;
    private MaterialCardView card6;
    private MaterialCardView card7;
    private MaterialCardView card8;
    private MaterialCardView card9;
    /**
     * Source string for section 1's chips, split in AutoFlowLayout_1 into the adapter's item list;
     * being static final, it is computed once, when the class initializes.
     */
    public static final String mData1 = StringDecryptor.decrypt("");
    public static final String mData2 = StringDecryptor.decrypt("");
    public static final String mData3 = StringDecryptor.decrypt("");
    public static final String mData4 = StringDecryptor.decrypt("");
    public static final String mData5 = StringDecryptor.decrypt("");
    public static final String mData6 = StringDecryptor.decrypt("");
    public static final String mData7 = StringDecryptor.decrypt("");
    public static final String mData8 =StringDecryptor.decrypt("");
    /**
     * mData1 to mData9 map one to one onto AutoFlowLayout_1 to AutoFlowLayout_9.
     */
    public static final String mData9 = StringDecryptor.decrypt("");

    /**
     * Receives clicks routed through ButterKnife's OnClick binding; only the view id checked below
     * leads to an action, and any other id falls through without effect.
     */
    @OnClick
    public void onClick(View view) {
        int viewId = view.getId();
        // opens the tool search
        if (viewId==2131231548){
            ArrayList<Activity> list = ActivityTracker.activityStack;
            // Starts ToolSearchActivity through the shared ActivityTracker singleton, passing null
            // and false as its other two arguments.
            ActivityTracker.SingletonHolder.INSTANCE.launchActivity(ToolSearchActivity.class,null,false);
        }
    }
    /**
     * Fills section 1 with chips: the adapter gets a list made from mData1 split on the decrypted
     * separator, and createView builds one chip for a given index. String.split drops trailing
     * empty pieces, so "a,b," split on "," gives two items, not three.
     */
    public void AutoFlowLayout_1(){
        flow1.setAdapter(new ItemViewFactory(Arrays.asList(mData1.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                // Inflating with a null parent means the root element's layout_ attributes are not
                // resolved against the flow layout; the whole inflated view, not the chip alone,
                // is returned to the adapter.
                View view = getLayoutInflater().inflate(2131427574, null);
                // R here is the Material library's R, imported from com.google.android.material,
                // so the chip id is resolved from that class and not from the app's own R.
                Chip chip = view.findViewById(R.id.chip);
                // The label comes from its own split array indexed by i, so that array needs at
                // least as many pieces as the adapter list; a position past its end throws
                // ArrayIndexOutOfBoundsException.
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                // A listener is created per chip with the same index, so the tap action and the
                // label both refer to position i.
                ItemRateClickListener clickListener = new ItemRateClickListener(i);
                chip.setOnClickListener(clickListener);
                // One shared INSTANCE serves every chip in this section, so long presses carry no
                // per-chip object.
                chip.setOnLongClickListener(EmptyLongClickListener8.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Second builder; only the data string and the listener pair differ from AutoFlowLayout_1, so
     * the split behavior and the label-index rule described there apply unchanged.
     */
    public void AutoFlowLayout_2(){
        flow2.setAdapter(new ItemViewFactory(Arrays.asList(mData2.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                // Taps in this section go to ItemFeedbackClickListener, which receives the chip's
                // position rather than its text.
                ItemFeedbackClickListener clickListener = new ItemFeedbackClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener4.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 3 builder; if mData3 were an empty string, split would return one empty piece, so
     * the adapter would still receive a single item.
     */
    public void AutoFlowLayout_3(){
        flow3.setAdapter(new ItemViewFactory(Arrays.asList(mData3.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                ItemUpdateClickListener clickListener = new ItemUpdateClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener9.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 4 builder; each createView call inflates a fresh layout, so no chip view is shared
     * between positions here.
     */
    public void AutoFlowLayout_4(){
        flow4.setAdapter(new ItemViewFactory(Arrays.asList(mData4.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                ItemOpenUrlClickListener clickListener = new ItemOpenUrlClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener5.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 5 builder; the listener is constructed inside createView, so each call yields a new
     * listener object bound to that index.
     */
    public void AutoFlowLayout_5(){
        flow5.setAdapter(new ItemViewFactory(Arrays.asList(mData5.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                ItemRemoveClickListener clickListener = new ItemRemoveClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener7.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 6 builder; the separator passed to split is a regular expression, so a separator
     * with regex meaning such as "|" or "." would need escaping.
     */
    public void AutoFlowLayout_6(){
        flow6.setAdapter(new ItemViewFactory(Arrays.asList(mData6.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                ItemShareClickListener clickListener = new ItemShareClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener6.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 7 builder; taps use SettingsItemClickListener, while long presses share
     * EmptyLongClickListener2.INSTANCE across all of its chips.
     */
    public void AutoFlowLayout_7(){
        flow7.setAdapter(new ItemViewFactory(Arrays.asList(mData7.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                SettingsItemClickListener clickListener = new SettingsItemClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener2.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 8 builder; getLayoutInflater inside the anonymous class is the fragment's own,
     * reached through the enclosing instance.
     */
    public void AutoFlowLayout_8(){
        flow8.setAdapter(new ItemViewFactory(Arrays.asList(mData8.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                ItemDetailClickListener clickListener = new ItemDetailClickListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener1.INSTANCE);
                return view;
            }
        });
    }
    /**
     * Section 9 builder, the last one initData calls; taps go to ToolBrowserOpenListener with the
     * chip's index.
     */
    public void AutoFlowLayout_9(){
        flow9.setAdapter(new ItemViewFactory(Arrays.asList(mData9.split(StringDecryptor.decrypt("")))) {
            @Override
            public View createView(int i) {
                View view = getLayoutInflater().inflate(2131427574, null);
                Chip chip = view.findViewById(R.id.chip);
                chip.setText(StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""))[i]);
                ToolBrowserOpenListener clickListener = new ToolBrowserOpenListener(i);
                chip.setOnClickListener(clickListener);
                chip.setOnLongClickListener(EmptyLongClickListener3.INSTANCE);
                return view;
            }
        });
    }

    /**
     * Applies the stored state of all nine sections without any user input, once, from initData.
     * For each section the flag is read with default true, so on a first run every section shows
     * expanded with its indicator set to 90. The same value is then written back, which leaves the
     * key stored after that run. animateProperty receives 0 as its last argument here, where the
     * click handlers pass 400.
     */
    public void Visible(){
        //第1个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            // A true or missing flag shows the chips and moves the indicator from 0 to 90.
            flow1.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img1, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            // A stored false sets GONE, which removes the chips from layout entirely so the card
            // shrinks to its header, and moves the indicator from 90 to 0.
            flow1.setVisibility(View.GONE);
            UiHelper.animateProperty(img1, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }

        //第2个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            // Each section reads its own key on its own, so one section's branch never depends on
            // another's state.
            flow2.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img2, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow2.setVisibility(View.GONE);
            UiHelper.animateProperty(img2, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }

        // 第3个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            flow3.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img3, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow3.setVisibility(View.GONE);
            UiHelper.animateProperty(img3, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
        //第4个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            flow4.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img4, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow4.setVisibility(View.GONE);
            UiHelper.animateProperty(img4, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
        //第5个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            flow5.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img5, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow5.setVisibility(View.GONE);
            UiHelper.animateProperty(img5, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
        //第6个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            flow6.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img6, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow6.setVisibility(View.GONE);
            UiHelper.animateProperty(img6, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
        //第7个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            flow7.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img7, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow7.setVisibility(View.GONE);
            UiHelper.animateProperty(img7, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
        //第8个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            flow8.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img8, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow8.setVisibility(View.GONE);
            UiHelper.animateProperty(img8, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
        //第9个
        if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
            // Section 9 ends the pass; a tenth section would need its own field pair, key and
            // block here, plus matching code in Visible_bt and initData.
            flow9.setVisibility(View.VISIBLE);
            UiHelper.animateProperty(img9, StringDecryptor.decrypt(""),new float[]{0,90},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
        }else {
            flow9.setVisibility(View.GONE);
            UiHelper.animateProperty(img9, StringDecryptor.decrypt(""),new float[]{90,0},0);
            sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
        }
    }

    /**
     * Installs one click handler per header card. Each handler reads the flag at click time, not
     * at install time, so it acts on the latest stored state. Trace: with the flag true, a tap
     * hides flow1, turns img1 from 90 to 0 with 400 as the last argument and stores false; the
     * next tap reads false and reverses all three.
     */
    public void Visible_bt(){
        card1.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                // The transition on root is started before setVisibility, so the layout change
                // happens after it begins; keep this order in both branches of every handler.
                UiHelper.beginChangeBoundsTransition(root);
                flow1.setVisibility(View.GONE);
                UiHelper.animateProperty(img1, StringDecryptor.decrypt(""),new float[]{90,0},400);
                // apply updates the in-memory map at once and writes to disk in the background, so
                // the next tap's getBoolean already sees false even while the disk write is
                // pending.
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow1.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img1, StringDecryptor.decrypt(""),new float[]{0,90},400);
                // Storing true here matches the getBoolean default, so an expanded section reads
                // the same whether its key is set or absent.
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        // Cards 2 to 9 repeat card1's handler with their own flow, image and key; each lambda
        // reads the fields through the fragment when clicked, not values copied at install time.
        card2.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow2.setVisibility(View.GONE);
                UiHelper.animateProperty(img2, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow2.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img2, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card3.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow3.setVisibility(View.GONE);
                UiHelper.animateProperty(img3, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow3.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img3, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card4.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow4.setVisibility(View.GONE);
                UiHelper.animateProperty(img4, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow4.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img4, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card5.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow5.setVisibility(View.GONE);
                UiHelper.animateProperty(img5, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow5.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img5, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card6.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow6.setVisibility(View.GONE);
                UiHelper.animateProperty(img6, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow6.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img6, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card7.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow7.setVisibility(View.GONE);
                UiHelper.animateProperty(img7, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow7.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img7, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card8.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow8.setVisibility(View.GONE);
                UiHelper.animateProperty(img8, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow8.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img8, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });
        card9.setOnClickListener(view -> {
            if (sp.getBoolean(StringDecryptor.decrypt(""),true)){
                UiHelper.beginChangeBoundsTransition(root);
                flow9.setVisibility(View.GONE);
                UiHelper.animateProperty(img9, StringDecryptor.decrypt(""),new float[]{90,0},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),false).apply();
            }else {
                UiHelper.beginChangeBoundsTransition(root);
                flow9.setVisibility(View.VISIBLE);
                UiHelper.animateProperty(img9, StringDecryptor.decrypt(""),new float[]{0,90},400);
                sp.edit().putBoolean(StringDecryptor.decrypt(""),true).apply();
            }
        });

    }

    /**
     * Filled by ButterKnife's BindView binding and assigned nowhere in this class, so it stays
     * null until that binding has run.
     */
    @BindView(2131230839)
    public FrameLayout adContainer;

    /**
     * 获取Fragment布局layout资源文件
     *
     * @return int 布局res
     */
    @Override
    public int initContentView() {
        // Layout resource for the fragment, per the comment above; every id looked up in initData
        // must be inside this layout, or findViewById returns null and the later calls on that
        // field throw NullPointerException.
        return 2131427561;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // root is typed as ViewGroup and is passed to the transitions in Visible_bt; fragmentView
        // must already be inflated when initData runs.
        root = (ViewGroup)fragmentView.findViewById(2131231524);
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // initData has to run while it is attached; MODE_PRIVATE limits the preference file to
        // this app.
        sp = this.requireContext().getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        // All nine flow layouts are found before any AutoFlowLayout_N call, since each builder
        // calls setAdapter on its field and would throw NullPointerException on a null field.
        flow1 = fragmentView.findViewById(2131231116);
        flow2 = fragmentView.findViewById(2131231117);
        flow3 = fragmentView.findViewById(2131231118);
        flow4 = fragmentView.findViewById(2131231119);
        flow5 = fragmentView.findViewById(2131231120);
        flow6 = fragmentView.findViewById(2131231121);
        flow7 = fragmentView.findViewById(2131231122);
        flow8 = fragmentView.findViewById(2131231123);
        flow9 = fragmentView.findViewById(2131231124);
        // The builders run in section order but do not depend on each other; their order can
        // change as long as the lookups above come first.
        AutoFlowLayout_1();
        AutoFlowLayout_2();
        AutoFlowLayout_3();
        AutoFlowLayout_4();
        AutoFlowLayout_5();
        AutoFlowLayout_6();
        AutoFlowLayout_7();
        AutoFlowLayout_8();
        AutoFlowLayout_9();
        // The images are found before Visible, which animates an imgN in every branch.
        img1 = fragmentView.findViewById(2131231188);
        img2 = fragmentView.findViewById(2131231189);
        img3 = fragmentView.findViewById(2131231190);
        img4 = fragmentView.findViewById(2131231191);
        img5 = fragmentView.findViewById(2131231192);
        img6 = fragmentView.findViewById(2131231193);
        img7 = fragmentView.findViewById(2131231194);
        img8 = fragmentView.findViewById(2131231195);
        img9 = fragmentView.findViewById(2131231196);
        // Visible needs sp, every flowN and every imgN, all assigned above, and it sets the
        // starting state before any card handler exists.
        Visible();
        // The cards are found only now, right before Visible_bt, which is the first code to use
        // them.
        card1 = fragmentView.findViewById(2131230945);
        card2 = fragmentView.findViewById(2131230946);
        card3 = fragmentView.findViewById(2131230947);
        card4 = fragmentView.findViewById(2131230948);
        card5 = fragmentView.findViewById(2131230949);
        card6 = fragmentView.findViewById(2131230950);
        card7 = fragmentView.findViewById(2131230951);
        card8 = fragmentView.findViewById(2131230952);
        card9 = fragmentView.findViewById(2131230953);
        // Installs the toggles last, so a tap can only act once each section already shows its
        // stored state.
        Visible_bt();

    }

    /**
     * 添加监听器-点击事件、滑动事件等
     */
    @Override
    public void initListener() {

    }

    /**
     * 初始化参数
     *
     * @param bundle 上一级所带参数
     */
    @Override
    public void initParms(Bundle bundle) {

    }



}
