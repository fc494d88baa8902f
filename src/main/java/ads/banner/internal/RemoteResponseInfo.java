package ads.banner.internal;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteResponseInfo extends IInterface
{

	public abstract List getItems();

	public abstract Bundle getExtras();

	public abstract String getName();

	public abstract DataParcel getInfo();

	public abstract String getType();

	public abstract String getTitle();
}
