package app.read.remote;

import com.belvolor.read.mvp.model.entity.GenresEntity;
import com.belvolor.read.mvp.model.entity.ListEntity;

import i.a.k_2;

import r.x.h_2;
import r.x.p_2;

/**
 * Genre endpoints. The list call is paged by page and pageSize, and navigation takes no
 * parameters.
 */
public interface GenresApi {
    @h_2("Accept: application/json")
    @r.x.d_2("genres/getList")
    k_2<ListEntity> getGenresList(@p_2("genre") String genre, @p_2("page") int page, @p_2("pageSize") int pageSize);

    @h_2("Accept: application/json")
    @r.x.d_2("genres/getNavigation")
    k_2<GenresEntity> getGenresNavigation();
}
