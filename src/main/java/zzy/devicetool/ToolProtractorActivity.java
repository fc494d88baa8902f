/*
 * Shows a full-screen camera preview on a SurfaceView that the toggle button turns on and off.
 * onCreate creates the shared CameraManager singleton only when none exists yet; initSurface
 * starts the preview at once if the surface is already alive, otherwise it registers this activity
 * as the holder's callback so surfaceCreated starts it later. surfaceReady tracks whether the
 * surface is alive: surfaceCreated sets it and surfaceDestroyed clears it. onResume calls
 * initSurface and onPause calls releaseCamera, so the camera is released whenever the activity
 * leaves the foreground.
 */
package zzy.devicetool;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.camera.CameraManager;
import app.camera.ServiceReflector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import java.io.IOException;

//隐藏状态栏
public class ToolProtractorActivity extends Activity implements SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {
    /**
     * True only between surfaceCreated and surfaceDestroyed; onCreate starts it as false.
     */
    public boolean surfaceReady;
    public SurfaceView surfaceView;
    public ToggleButton toggleButton;

    /**
     * surfaceView is assigned here rather than in onCreate, so it stays null until the first
     * onResume; onCheckedChanged checks for that before using it.
     */
    public final void initSurface() {
        surfaceView = findViewById(R.id.capture_preview_texture);


        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (this.surfaceReady) {
            try {
                //显示SurfaceHolder
                CameraManager.instance.startPreview(surfaceHolder);
            } catch (IOException | RuntimeException ignore) {
            }
        } else {
            //给SurfaceHolder添加回调
            surfaceHolder.addCallback(this);
            //太老的android类型需要自己设置
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    public final void releaseCamera() {
        //停止预览
        CameraManager.instance.stopPreview();
        //释放camera
        CameraManager cameraManager = CameraManager.instance;
        // camera is set to null after release, so a second call, such as toggling off and then
        // pausing, stops the preview again but skips the release.
        if (cameraManager.camera != null) {
            ServiceReflector.setEnabled(false);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBarHelper.getBarParams().fullScreen = true;
        statusBarHelper.init();


        //获取application context
        Application app = this.getApplication();
        //初始化CameraManager单例
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(app);
        }

        //surface 尚未就绪
        this.surfaceReady = false;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        toggleButton = findViewById(R.id.n);
        toggleButton.setOnCheckedChangeListener(this);

    }

    @Override
    public void onDestroy() {
        CameraManager.instance.stopPreview();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard lets only the first creation after a reset start the preview; surfaceDestroyed
        // clears the flag so a recreated surface starts it again.
        if (!this.surfaceReady) {
            this.surfaceReady = true;
            try {
                //显示SurfaceHolder
                CameraManager.instance.startPreview(surfaceHolder);
            } catch (IOException | RuntimeException ignore) {
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.surfaceReady = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking shows the surface and starts or schedules the preview; unchecking hides it with
        // INVISIBLE, which keeps its layout space, and releases the camera.
        if (isChecked) {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.VISIBLE);
            }
            initSurface();
        } else {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.INVISIBLE);
            }
            releaseCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }


    @Override
    public void onResume() {
        super.onResume();
        initSurface();
    }
}
