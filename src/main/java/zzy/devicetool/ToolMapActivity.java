package zzy.devicetool;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import zzy.devicetool.base.BaseActivity;

/** Map: the device's last known position; opens it in a map app or in the street view. */
public class ToolMapActivity extends BaseActivity {
    public TextView textView;
    public Location location;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_map;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.title_map));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        textView = findViewById(R.id.text_view);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.button1).setOnClickListener(v -> {
            if (location == null) {
                textView.setText(R.string.map_no_location);
                return;
            }
            Uri uri = Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                textView.setText(R.string.map_no_app);
            }
        });
        findViewById(R.id.button2).setOnClickListener(v -> {
            if (location == null) {
                textView.setText(R.string.map_no_location);
                return;
            }
            Intent intent = new Intent(this, FullStreetViewActivity.class);
            intent.putExtra(FullStreetViewActivity.EXT_DATA_LONGITUDE, location.getLongitude());
            intent.putExtra(FullStreetViewActivity.EXT_DATA_LATITUDE, location.getLatitude());
            startActivity(intent);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            textView.setText(R.string.map_no_permission);
        }
    }

    /** The newest last-known position of the GPS and network providers. */
    @SuppressWarnings("MissingPermission")
    public void locate() {
        LocationManager manager = getSystemService(LocationManager.class);
        location = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        textView.setText(location == null ? getString(R.string.map_no_location)
                : getString(R.string.map_position, location.getLatitude(), location.getLongitude()));
    }
}
