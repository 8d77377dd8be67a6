/*
 * Turns a serialized single-reference request into a JSON tree, edits nodes inside it, and reads
 * it back through the same mapper. A nested entry that cannot be read, whether an algorithms
 * object or a certificate encoding, is dropped without failing the read. An enum name with no
 * matching constant fails the whole read with a JsonMappingException.
 */
package de.drariren.csc.cryptohost.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.drariren.csl.uom.res.PrivateKeyResourceReference;

import org.junit.jupiter.api.Test;

/**
 * The branches and error paths of reading a reference back from its JSON.
 */
class ResourceReferenceStdDeserializerTest
{
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * @return the JSON request of a reference with real data
     */
    private ObjectNode request() throws Exception
    {
        // The request is written to a string and parsed as a tree so the tests can edit single
        // nodes; the cast holds because the request's JSON is an object.
        return (ObjectNode) mapper.readTree(mapper.writeValueAsString(new ResourceReferenceDTO("request-1", ModelJsonTest.reference("key", "key-1"))));
    }

    /**
     * @return the reference read back from the request
     */
    private PrivateKeyResourceReference read(final ObjectNode request) throws Exception
    {
        // treeToValue binds the edited tree the same way readValue binds a string.
        return (PrivateKeyResourceReference) mapper.treeToValue(request, ResourceReferenceDTO.class).getResourceReference();
    }

    @Test
    void unreadableNestedValuesAreDroppedButTheReferenceIsRead() throws Exception
    {
        final ObjectNode request = request();
        final ObjectNode reference = (ObjectNode) request.get("resourceReference");
        ((ArrayNode) reference.get("supportedAlgorithms")).addObject().put("unknownField", 1);
        reference.putObject("certificateChain").putArray("encodedCertificates").add("bm8gY2VydGlmaWNhdGU=");

        final PrivateKeyResourceReference read = read(request);

        // The only entry left is the one reference() built, so the added object with an unknown
        // field was dropped.
        assertEquals(1, read.getKeyFunctionSupportedAlgorithms().size());
        assertTrue(read.getCertificateChain().certificates().isEmpty());
        // The id is still read, so dropping nested entries does not stop the other fields from
        // being read.
        assertEquals("key-1", read.getId());
    }

    @Test
    void unknownConstantNameFailsTheRead() throws Exception
    {
        final ObjectNode badType = request();
        ((ObjectNode) badType.get("resourceReference")).put("type", "NO_SUCH_TYPE");
        // "locked" does not match the LOCKED constant, because enum names are matched
        // case-sensitively.
        final ObjectNode badLockState = request();
        ((ObjectNode) badLockState.get("resourceReference").get("state")).put("lockState", "locked");

        // Unlike the nested entries above, an unmatched enum name fails the whole read.
        assertThrows(JsonMappingException.class, () -> read(badType));
        assertThrows(JsonMappingException.class, () -> read(badLockState));
    }
}
