package zzy.devicetool.yellow;

import androidx.appcompat.app.AppCompatActivity;

public class ToolPlayerActivity extends AppCompatActivity {
}
