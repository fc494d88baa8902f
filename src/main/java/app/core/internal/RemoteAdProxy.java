package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

// Proxy class that implements ExtensionInterface for communication with a remote service
public final class RemoteAdProxy extends RemoteProxy2 implements ExtensionInterface {
    // Initialize with the interface descriptor
    public RemoteAdProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }
    
    // Implementation of the handleRequest method to communicate with the remote service
    @Override
    public final boolean handleRequest(IObjectWrapper context) {
        // Obtain a Parcel for transaction
        Parcel request = newRequest();
        
        // Write the IObjectWrapper to the request Parcel
        ParcelUtils.writeBinder(request, context);
        
        // Send transaction to service with code 2
        Parcel parcel = transactAndRead(2, request);
        
        // Read and interpret the boolean result
        boolean result = parcel.readInt() != 0;
        
        // Release the parcel resources
        parcel.recycle();
        
        // Return the boolean result
        return result;
    }
}
