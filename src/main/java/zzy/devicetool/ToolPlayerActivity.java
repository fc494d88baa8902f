package zzy.devicetool;

import androidx.appcompat.app.AppCompatActivity;

public class ToolPlayerActivity extends AppCompatActivity {
}
