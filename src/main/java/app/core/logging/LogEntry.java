package app.core.logging;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

public class LogEntry {
	public String  name;

	public String value;

	public LogEntry(String nameText, String valueText){
		this.name = nameText;
		this.value = valueText;
	}

	public LogEntry(String nameText, QueryParams valueText){
		this.name = nameText;
		this.value = valueText.toQueryString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecryptor.decrypt(""));
		UiHelper.appendStringCharDecoded(sb,this.name,'\'',"");
		return sb.append(this.value).append('\'').append('}').toString();
	}
}
