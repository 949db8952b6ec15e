package com.lanbelor.codesystem.model;

import com.lanbelor.codesystem.access.CodeObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Yields the COBs of a list that the filter accepts, in list order; the list is read when the
 * iterator is made.
 */
public class IteratorCOBImpl<T> implements IteratorCOB<T> {

	private final List<T> list = new ArrayList<>();
	private int next = 0;

	@SuppressWarnings("unchecked")
	public IteratorCOBImpl( final COBIteratorFilter filter , final ArrayList<CodeObject> cobs ) {
		for( CodeObject cob : cobs ) {
			if( filter.accept( cob ) ) {
				list.add( (T) cob );
			}
		}
	}

	@Override public boolean hasNext() { return next < list.size(); }

	@Override public T next() {
		if( !hasNext() ) {
			throw new NoSuchElementException();
		}
		return list.get( next++ );
	}

	@Override public Iterator<T> iterator() { return this; }

	@Override public List<T> getList() { return list; }

}
