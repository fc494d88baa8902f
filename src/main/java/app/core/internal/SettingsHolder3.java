/*
 * Builds one TaskUtil message when the class loads, setting its value from a decrypted string.
 * Every getSource call returns that same instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class SettingsHolder3 implements SourceSupplier {

    public static final TaskUtil settings;

    static {
        MessageBuilder builder = TaskUtil.newBuilder();
        String value = StringDecryptor.decrypt("Ng==");
        // The builder's message is made mutable before setValue writes into it. build then yields
        // the instance kept in settings.
        builder.ensureMutable();
        TaskUtil.setValue((TaskUtil) builder.message, value);
        settings = (TaskUtil) builder.build();
    }

    public SettingsHolder3() {

    }

    @Override
    public final TaskUtil getSource() {
        return settings;
    }
}
