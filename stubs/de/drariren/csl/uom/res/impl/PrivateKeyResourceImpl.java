/*
 * Stand-in for the library de.drariren.csl.uom, which no registry serves: only what the crypto
 * host model calls, plus what its JSON transfer needs.
 */
package de.drariren.csl.uom.res.impl;

/**
 * A private-key resource; only its class name is used.
 */
public class PrivateKeyResourceImpl
{
}
