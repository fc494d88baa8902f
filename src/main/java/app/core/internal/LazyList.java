package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList extends AbstractList {
    public static final Logger4 logger = Logger4.create(LazyList.class);
    public final List loaded;
    public final Iterator source;

    public LazyList(List buffer, Iterator src) {
        this.loaded = buffer;
        this.source = src;
    }

    @Override
    public final Object get(int i) {
        // 반환할 값이 이미 버퍼에 있다면 즉시 반환
        if (this.loaded.size() > i) {
            return this.loaded.get(i);
        }
        
        // 소스에서 더 불러올 요소가 없다면 예외 발생
        if (!this.source.hasNext()) {
            throw new NoSuchElementException();
        }

        // 버퍼에 요소를 추가한 후 재귀 호출
        this.loaded.add(this.source.next());
        return get(i);
    }

    @Override
    public final Iterator iterator() {
        return new LazyIterator(this);
    }

    @Override
    public final int size() {
        // 크기를 확인하려면 소스의 모든 데이터를 강제로 로드해야 함
        Logger4 log = logger;
        log.log(StringDecryptor.decrypt(""));
        
        log.log(StringDecryptor.decrypt(""));
        while (this.source.hasNext()) {
            this.loaded.add(this.source.next());
        }

        return this.loaded.size();
    }
}
