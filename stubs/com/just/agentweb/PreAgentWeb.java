// Replacement for the AgentWeb library (not on Maven Central): a built AgentWeb whose page go(url) creates.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb.AgentBuilder builder;

    PreAgentWeb(AgentWeb.AgentBuilder builder) {
        this.builder = builder;
    }

    /** Nothing to set up before go(). */
    public PreAgentWeb ready() {
        return this;
    }

    /** Creates the page and loads the url (none when null). */
    public AgentWeb go(String url) {
        AgentWeb web = new AgentWeb(new DefaultWebCreator(builder.mActivity, builder.mViewGroup,
                builder.mLayoutParams, builder.mIndicatorColor, builder.mWebChromeClient));
        if (url != null && !url.isEmpty()) {
            web.getWebCreator().getWebView().loadUrl(url);
        }
        return web;
    }
}
