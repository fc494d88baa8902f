/*
 * Shows a bitmap filled with one solid color, sized by the two seek bars, and lets the user pick
 * that color and save the image. onCreate binds the views, builds the first bitmap from the
 * default black color, and wires up the seek bars and the color card. After that, moving either
 * seek bar or confirming the picker dialog rebuilds the bitmap from the shared color field and
 * both bars' current progress, then shows it in img. The save menu item runs SaveColorImageTask
 * with this activity on a separate thread.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;
import com.flask.colorpicker.ColorPickerView;

import app.ads2.AppUtils;
import app.ads2.ColorPickerDialog;
import app.listeners.ColorPictureBackListener;
import app.listeners.NoOpColorIndexListener;
import app.listeners.NoOpDialogClickListener;
import app.listeners.SaveColorImageTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

// 彩色图片
public class ToolColorPictureActivity extends AppCompatActivity
{

    public static final int DEFAULT_MODE = 0;

    /**
     * Each change replaces this with a new bitmap instead of resizing it, and each replacement is
     * passed straight to img.
     */
    private Bitmap bitmap = null;
    /**
     * Fill color shared by every rebuild; it starts as black and only the picker dialog's confirm
     * handler changes it.
     */
    private int color = Color.BLACK;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.seekbar2)
    public DiscreteSeekBar seekbar2;

    @BindView(R.id.seekbar1)
    public DiscreteSeekBar seekbar1;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.root)
    public ViewGroup root;

    @BindView(R.id.ys)
    public MaterialCardView ys;

    @BindView(R.id.ys1)
    public MaterialCardView ys1;

    /**
     * 获取颜色
     *
     * @param s
     */
    public void showColorDialog(View s)
    {
        Context mContext = s.getContext();
        ColorPickerDialog cp = new ColorPickerDialog(mContext);
        String title = getString(R.string.select);
        cp.dialogBuilder.setTitle(title);

        // The dialog opens at the last confirmed color, so cancelling leaves that color as the
        // next starting point.
        cp.setInitialColor(color);
        cp.setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
        cp.colorWheel.setDensity(12);
        cp.colorWheel.listeners.add(NoOpColorIndexListener.INSTANCE);
        // On confirm, the swatch card ys1 and the image both take the new color; the size is read
        // again from the bars rather than kept from the old bitmap.
        cp.setPositiveButton(getString(R.string.cf), (dialog, selectedColor, allColors) -> {
            color = selectedColor;
            ys1.setCardBackgroundColor(selectedColor);
            bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            img.setImageBitmap(bitmap);
        });
        cp.dialogBuilder.setNegativeButton(getString(R.string.cancel), NoOpDialogClickListener.INSTANCE);
        cp.showHexInput = true;
        cp.showAlpha = false;
        int colorEditTextColor = getResources().getColor(R.color.content);
        cp.colorWheel.setColorEditTextColor(colorEditTextColor);
        cp.buildDialog().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_color_picture);
        // Must follow setContentView because the views are found inside the inflated layout; every
        // @BindView field is null until this call.
        ButterKnife.bind(this, getWindow().getDecorView());
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.colorPrimary);
        statusBar.navigationBarColor(R.color.colorPrimaryDark);
        statusBar.fitsSystemWindows(true);
        // Applies the status and navigation bar settings collected above.
        statusBar.init();
        toolbar.setTitle(getString(R.string.hbtp));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new ColorPictureBackListener(this));
        // createBitmap needs both progress values to be positive. With the bars at 300 and 200
        // this gives a 300x200 ARGB_8888 image of 60000 pixels (240000 bytes), and eraseColor sets
        // every pixel to color.
        bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        img.setImageBitmap(bitmap);
        ys.setOnClickListener(this::showColorDialog);
        seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void OooO0O0(DiscreteSeekBar seekBar) {

            }

            @Override
            public void OooO0OO(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                        // Reads both bars rather than value alone, so moving one bar keeps the
                        // other dimension; seekbar2's handler below rebuilds the same way.
                        bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(color);
                        img.setImageBitmap(bitmap);
            }
        });

        seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void OooO0O0(DiscreteSeekBar seekBar) {

            }

            @Override
            public void OooO0OO(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                bitmap = Bitmap.createBitmap(seekbar1.getProgress(), seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                img.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu10, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Matches the item by its title text against the save string, not by its id.
        if (((String) item.getTitle()).equals(getString(R.string.save)))
        {
            AppUtils.showLoading(this);
            try
            {
                // Starts a new thread on each selection, so repeated taps run separate tasks.
                new Thread(new SaveColorImageTask(this)).start();
            }
            catch (Exception ignored) {

            }
        }

        // Reached for every item, save included.
        return super.onOptionsItemSelected(item);
    }
}
