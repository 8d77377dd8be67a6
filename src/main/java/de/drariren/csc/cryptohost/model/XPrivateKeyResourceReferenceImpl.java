/*
 * Builds a new PrivateKeyResourceReferenceImpl by copying a given private-key reference: name,
 * type, component type, area type, certificates and supported algorithms. The state is wrapped in
 * a new TransportResourceStateType, and the resource class name is always PrivateKeyResourceImpl.
 * The id, algorithm and format are not constructor arguments, so they are set after the superclass
 * constructor returns.
 */
package de.drariren.csc.cryptohost.model;

import de.drariren.csl.uom.res.PrivateKeyResourceReference;
import de.drariren.csl.uom.res.TransportResourceStateType;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceImpl;
import de.drariren.csl.uom.res.impl.PrivateKeyResourceReferenceImpl;

/**
 * XPrivateKeyResourceReferenceImpl - derived from PrivateKeyResourceReferenceImpl with Id
 *
 */
public class XPrivateKeyResourceReferenceImpl extends PrivateKeyResourceReferenceImpl
{

    public XPrivateKeyResourceReferenceImpl(final PrivateKeyResourceReference delegate)
    {
        super(delegate.getName(),
              delegate.getType(),
              delegate.getComponentType(),
              delegate.getAreaType(),
              PrivateKeyResourceImpl.class.getName(),
              new TransportResourceStateType(delegate.getState()),
              delegate.getCertificateChain().certificates(),
              delegate.getKeyFunctionSupportedAlgorithms());
        super.setId(delegate.getId());
        setAlgorithm(delegate.getAlgorithm());
        setFormat(delegate.getFormat());
    }

}
