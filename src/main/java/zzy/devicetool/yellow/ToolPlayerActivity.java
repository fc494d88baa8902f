/*
 * Reuses the base ToolPlayerActivity unchanged under this package name.
 */
package zzy.devicetool.yellow;

public class ToolPlayerActivity extends zzy.devicetool.ToolPlayerActivity {
}
