package document.elements;

import app.listeners.StringDecryptor;

import java.util.HashMap;
import java.util.HashSet;

public class ResourceRegistry {
  public Dictionary fonts = new Dictionary();
  public Dictionary colorSpaces = new Dictionary();
  public Dictionary patterns = new Dictionary();
  public Dictionary extGStates = new Dictionary();
  public Dictionary xObjects = new Dictionary();
  public Dictionary annotations = new Dictionary();
  public Dictionary properties = new Dictionary();
  public Dictionary parent;
  public HashMap<Name, Name> nameMap;
  public HashSet<Name> reservedNames;
  public int[] nameCounter = new int[1];

  public Name mapName(Name aName) {
    if (reservedNames != null) {
      Name newName = nameMap.get(aName);
      if (newName == null) {
        do {
          newName = new Name(StringDecryptor.decrypt("KwE=") + nameCounter[0]++);
        } while (reservedNames.contains(newName));
        nameMap.put(aName, newName);
      }
      return newName;
    } else {
      return aName;
    }
  }

  public Name addFont(Name aResourceName, Element aDictionary) {
    Name result = mapName(aResourceName);
    fonts.put(result, aDictionary);
    return result;
  }

  public Name addExtGState(Name aResourceName, Element aDictionary) {
    Name result = mapName(aResourceName);
    extGStates.put(result, aDictionary);
    return result;
  }

  public Name addProperty(Name aResourceName, Element aDictionary) {
    Name result = mapName(aResourceName);
    properties.put(result, aDictionary);
    return result;
  }

  public Name addColorSpace(Name aResourceName, Element aDictionary) {
    Name result = mapName(aResourceName);
    colorSpaces.put(result, aDictionary);
    return result;
  }

  public Dictionary getResources() {
    ResourceMap result = new ResourceMap();
    if (parent != null) {
      result.inheritFrom(parent);
    }
    result.add(Name.FONT, fonts);
    result.add(Name.COLOR_SPACE, colorSpaces);
    result.add(Name.PATTERN, patterns);
    result.add(Name.EXT_G_STATE, extGStates);
    result.add(Name.X_OBJECT, xObjects);
    result.add(Name.SHADING, annotations);
    result.add(Name.PROPERTIES, properties);
    return result;
  }

  public void addPatterns(Dictionary aPatterns) {
    patterns.putAll(aPatterns);
  }

  public Name addPattern(Name aResourceName, Element aPattern) {
    Name result = mapName(aResourceName);
    patterns.put(result, aPattern);
    return result;
  }

  public void mergePatterns(Dictionary aPatterns) {
    patterns.merge(aPatterns);
  }
}
