// Stand-in for the TT ad SDK's download library: the app downloader's configuration (no host parts are registered; nothing downloads).
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import com.ss.android.downloadlib.callback.DownloadEventListener;
import com.ss.android.downloadlib.callback.DownloaderDependency;
import com.ss.android.downloadlib.installer.AppInstallHandler;
import com.ss.android.socialbase.appdownloader.callback.InstallErrorHandler;
import com.ss.android.socialbase.appdownloader.callback.InstallEventCallback;
import com.ss.android.socialbase.appdownloader.depend.DialogFactory;
import com.ss.android.socialbase.appdownloader.depend.FileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.InstallAppHandler;
import com.ss.android.socialbase.appdownloader.depend.InstallMonitor;
import com.ss.android.socialbase.appdownloader.depend.InstallStarter;
import com.ss.android.socialbase.appdownloader.depend.NotificationBuilderFactory;
import com.ss.android.socialbase.appdownloader.listener.InstallTimerListener;
import com.ss.android.socialbase.downloader.depend.IOpenInstallerListener;
import com.ss.android.socialbase.downloader.downloader.IReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AppDownloadConfig {
    private String channelId;
    private DialogFactory dialogFactory;
    private String fileProviderAuthority;
    private FileUriProvider fileUriProvider;
    private InstallEventCallback installEventCallback;
    private InstallStarter installStarter;
    private IOpenInstallerListener installerOpenListener;
    private static final AppDownloadConfig INSTANCE = new AppDownloadConfig();
    private DownloadEventListener downloadEventListener;
    private AppInstallHandler installHandler;
    private InstallTimerListener installTimerListener;
    private IReserveWifiStatusListener wifiReserveStatusListener;

    public void addDownloadTask(DownloadRequestBuilder p0) {
    }
    public static void cancelNotification(Context p0, int p1) {
    }
    public DownloadInfo findDownloadInfo(Context p0, String p1) { return null; }
    public DownloadInfo getAppDownloadInfo(Context p0, String p1) { return null; }
    public NotificationBuilderFactory getBuilderFactory() { return null; }
    public String getChannelId() { return channelId; }
    public DialogFactory getDialogFactory() { return dialogFactory; }
    public String getFileProviderAuthority() { return fileProviderAuthority; }
    public FileUriProvider getFileUriProvider() { return fileUriProvider; }
    public InstallAppHandler getInstallAppHandler() { return null; }
    public InstallEventCallback getInstallEventCallback() { return installEventCallback; }
    public InstallMonitor getInstallMonitor() { return null; }
    public InstallStarter getInstallStarter() { return installStarter; }
    public IOpenInstallerListener getInstallerOpenListener() { return installerOpenListener; }
    public static AppDownloadConfig getInstance() { return INSTANCE; }
    public Object init(Context p0, String p1, DownloaderDependency p2, InstallEventCallback p3, InstallErrorHandler p4) {
        this.channelId = p1;
        this.installEventCallback = p3;
        return null;
    }
    public void notifyStatus(Context p0, int p1, int p2) {
    }
    public void prepareInstall() {
    }
    public void setDownloadEventListener(DownloadEventListener p0) { this.downloadEventListener = p0; }
    public void setInstallHandler(AppInstallHandler p0) { this.installHandler = p0; }
    public void setInstallTimerListener(InstallTimerListener p0) { this.installTimerListener = p0; }
    public void setWifiReserveStatusListener(IReserveWifiStatusListener p0) { this.wifiReserveStatusListener = p0; }
    public void startInstallTimer(int p0) {
    }
    public boolean useExtraPackageFlags() { return false; }
}
