package com.lanbelor.codesystem.model;

import java.util.Iterator;
import java.util.List;

/**
 * An iterator over COBs that can also be used in a for-each loop.
 */
public interface IteratorCOB<T> extends Iterator<T>, Iterable<T> {
	/** @return all COBs the iterator yields */
	List<T> getList();
}
