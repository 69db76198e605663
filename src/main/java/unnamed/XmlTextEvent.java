/*
 * Interface for a StAX character event that redeclares the XMLEvent and Characters methods,
 * changing only asCharacters to return XmlTextEvent so callers need no cast.
 */
package unnamed;

import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;

import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;

public abstract interface XmlTextEvent
  extends Characters
{
  /**
   * Returns the text content of the event.
   */
  public abstract String getData();
  
  @Override
  public abstract boolean isAttribute();
  
  @Override
  public abstract boolean isNamespace();
  
  @Override
  public abstract StartElement asStartElement();
  
  @Override
  public abstract EndElement asEndElement();
  
  @Override
  public abstract XmlTextEvent asCharacters();
  
  @Override
  public abstract QName getSchemaType();
  
  @Override
  public abstract Location getLocation();
  
  /**
   * For character events this is one of the XMLStreamConstants values CHARACTERS, CDATA or SPACE.
   */
  @Override
  public abstract int getEventType();
  
  @Override
  public abstract boolean isStartElement();
  
  @Override
  public abstract boolean isEndElement();
  
  @Override
  public abstract boolean isEntityReference();
  
  @Override
  public abstract boolean isProcessingInstruction();
  
  @Override
  public abstract boolean isCharacters();
  
  /**
   * In StAX, isIgnorableWhiteSpace marks whitespace the DTD declares ignorable, while isWhiteSpace
   * is true whenever the text is all whitespace.
   */
  public abstract boolean isIgnorableWhiteSpace();
  
  public abstract boolean isWhiteSpace();
  
  @Override
  public abstract boolean isStartDocument();
  
  @Override
  public abstract boolean isEndDocument();
  
  public abstract boolean isCData();
  
  /**
   * Writes the event as encoded XML text to the writer, failing with XMLStreamException.
   */
  @Override
  public abstract void writeAsEncodedUnicode(Writer paramWriter)
    throws XMLStreamException;
}
