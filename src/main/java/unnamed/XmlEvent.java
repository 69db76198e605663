/*
 * Extends the StAX XMLEvent interface. It re-declares the inherited methods, narrows asCharacters
 * so it returns XmlTextEvent, and adds getName and getDeclaration, which XMLEvent itself does not
 * have.
 */
package unnamed;

import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.EntityDeclaration;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;

public interface XmlEvent extends XMLEvent {
    @Override
    StartElement asStartElement();

    @Override
    EndElement asEndElement();

    @Override
    Location getLocation();

    /**
     * getName and getDeclaration are not part of XMLEvent, so their values depend entirely on each
     * implementation.
     */
    String getName();

    EntityDeclaration getDeclaration();

    @Override
    boolean isAttribute();

    @Override
    boolean isNamespace();

    @Override
    boolean isStartElement();

    @Override
    boolean isEndElement();

    @Override
    boolean isCharacters();

    @Override
    boolean isStartDocument();

    @Override
    boolean isEndDocument();

    @Override
    int getEventType();

    @Override
    boolean isProcessingInstruction();

    @Override
    boolean isEntityReference();

    /**
     * Java allows this covariant return, so every implementation has to return an XmlTextEvent
     * here rather than a plain Characters.
     */
    @Override
    XmlTextEvent asCharacters();

    @Override
    QName getSchemaType();

    @Override
    void writeAsEncodedUnicode(Writer writer) throws XMLStreamException;
}
