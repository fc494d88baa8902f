package app.core.internal;

// Transformer that refreshes and pauses a web view, then returns the provider's settings
public final class ResumeFunction implements Transformer {
    // The view to refresh and pause
    public final BrowserWebView mapReceiver;
    // Client information containing metadata
    public final SettingsPayload clientInfo;
    // Data provider that supplies the returned settings
    public final BaseDataProvider dataProvider;
    
    // Constructor initializing all required fields
    public ResumeFunction(AsyncRequestHandler2 createAdapterTaskForImageTracking, BrowserWebView mapReceiver, 
                        SettingsPayload clientInfo, BaseDataProvider dataProvider) {
        this.mapReceiver = mapReceiver;
        this.clientInfo = clientInfo;
        this.dataProvider = dataProvider;
    }
    
    @Override
    public final Object apply(Object input) {
        BrowserWebView view = mapReceiver;
        SettingsPayload client = clientInfo;
        BaseDataProvider provider = dataProvider;
        
        // Apply autoplay if enabled
        if (client.autoplay) {
            view.setTransparentBackground();
        }
        
        // Refresh the view state and pause the view
        view.refresh();
        view.onPause();
        
        // Return the provider's settings
        return provider.getSettings();
    }
}
