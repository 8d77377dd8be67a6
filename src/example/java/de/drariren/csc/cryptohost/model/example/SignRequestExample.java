/*
 * Reads the X.509 certificate whose path is the first argument and builds an unlocked software
 * private-key reference carrying that certificate as its chain. It wraps the reference in a sign
 * request, writes the request to JSON with a plain ObjectMapper and reads it back into a new
 * object. It prints the JSON, the algorithm and format of the reference that was read back, and
 * whether the original request equals the one that was read.
 */
package de.drariren.csc.cryptohost.model.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.drariren.csc.cryptohost.model.SignRequestDTO;
import de.drariren.csl.uom.lock.LockState;
import de.drariren.csl.uom.res.KeyFunctionSupportedAlgorithms;
import de.drariren.csl.uom.res.PrivateKeyResourceReference;
import de.drariren.csl.uom.res.ResourceAreaType;
import de.drariren.csl.uom.res.ResourceComponentType;
import de.drariren.csl.uom.res.ResourceType;
import de.drariren.csl.uom.res.TransportResourceReferenceStateType;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceImpl;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceReferenceImpl;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Example: builds a sign request for a private-key reference whose chain holds the certificate in
 * the PEM file given as the argument, writes it with a plain ObjectMapper and reads it back.
 */
public final class SignRequestExample
{
    /**
     * Not instantiated.
     */
    private SignRequestExample()
    {
    }

    /**
     * @param args the path of a PEM certificate
     * @throws Exception if the certificate or the JSON cannot be read
     */
    public static void main(final String[] args) throws Exception
    {
        final X509Certificate certificate;
        // With no argument, args[0] throws ArrayIndexOutOfBoundsException before any file is
        // opened; try-with-resources closes the stream once the certificate is parsed.
        try (InputStream pem = new FileInputStream(args[0]))
        {
            // The standard "X.509" factory accepts either a DER encoding or a Base64 one between
            // PEM header lines, so the file may be in either form.
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(pem);
        }
        // The certificate list is copied into the reference's chain. The class-name argument is
        // not kept by this constructor. The state is UNLOCKED, enabled and present.
        final PrivateKeyResourceReferenceImpl reference = new PrivateKeyResourceReferenceImpl("signing key", ResourceType.PRIVATE_KEY,
            ResourceComponentType.SOFTWARE, ResourceAreaType.USER, PrivateKeyResourceImpl.class.getName(),
            new TransportResourceReferenceStateType(LockState.UNLOCKED, true, true), List.of(certificate),
            List.of(new KeyFunctionSupportedAlgorithms("SIGN", List.of("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"))));
        // Id, algorithm and format are not constructor arguments, so they are set separately and
        // must be set before the request is written to reach the JSON.
        reference.setId("key-1");
        // Takes the key algorithm from the certificate's public key, for example "RSA" for an RSA
        // certificate, so it follows whatever file is given.
        reference.setAlgorithm(certificate.getPublicKey().getAlgorithm());
        reference.setFormat("PKCS#8");
        final SignRequestDTO request = new SignRequestDTO("request-1", reference, "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256",
            "http://www.w3.org/2001/04/xmlenc#sha256", new byte[32]);

        // No modules or settings are registered; the same mapper both writes and reads.
        final ObjectMapper mapper = new ObjectMapper();
        final String json = mapper.writeValueAsString(request);
        final SignRequestDTO read = mapper.readValue(json, SignRequestDTO.class);
        final PrivateKeyResourceReference readReference = read.getResourceReference();

        System.out.println(json);
        System.out.println("algorithm: " + readReference.getAlgorithm() + ", format: " + readReference.getFormat());
        // Prints whether the JSON round trip gives a request that compares equal to the one that
        // was built.
        System.out.println("equal: " + request.equals(read));
    }
}
