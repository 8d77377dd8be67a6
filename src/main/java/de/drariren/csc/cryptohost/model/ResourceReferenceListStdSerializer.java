package de.drariren.csc.cryptohost.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.drariren.csl.uom.res.ResourceReference;

import java.io.IOException;
import java.util.List;

/**
 * Serialize a list of ResourceReference
 *
 */
public class ResourceReferenceListStdSerializer extends StdSerializer<List<ResourceReference>>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Construct a ResourceReferenceListStdSerializer with no specifitation of ResourceReference class
	 */
	public ResourceReferenceListStdSerializer()
	{
		this(null);
	}

	/**
	 * Construct a ResourceReferenceListStdSerializer with class specifitation of ResourceReference type
	 * @param resourceReferenceListClass The class to use by serializer.
	 */
	public ResourceReferenceListStdSerializer(final Class<List<ResourceReference>> resourceReferenceListClass)
	{
		super(resourceReferenceListClass);
	}


	/**
	 * Writes {"entries":[...]}, the shape the list deserializer reads back. A null list and an
	 * empty list both give an empty array.
	 */
	@Override
	public void serialize(final List<ResourceReference> values, final JsonGenerator jgen, final SerializerProvider provider)
			throws IOException
	{

		// One entry serializer is reused, and every element must be a PrivateKeyResourceReference.
		ResourceReferenceStdSerializer entrySerializer = new ResourceReferenceStdSerializer();

		jgen.writeStartObject();
		jgen.writeArrayFieldStart("entries");
		if (values != null && !values.isEmpty())
		{
			for (ResourceReference value : values)
			{
				entrySerializer.serialize(value, jgen, provider);
			}
		}
		jgen.writeEndArray();
		jgen.writeEndObject();
	}
}
