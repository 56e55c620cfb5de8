package app.network;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.Task;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.StoreResponse;
import com.dratalor.storeapp.models.Supplier;

import g.e0;
import g.h0;
import g.x;

import java.util.List;
import java.util.Map;

import k.b_2;
import k.s.e_2;
import k.s.j_2;
import k.s.m;
import k.s.n;
import k.s.o;
import k.s.p;
import k.s.q;

/**
 * Every route starts with /civil/api/projects/{project_id}, so each call needs the project id.
 * Item routes add a second id after the collection name.
 */
public interface CivilApiService {


    /**
     * Path placeholder names match the strings on the parameters, such as project_id. Keep both in
     * step when renaming.
     */
    @e_2("/civil/api/projects/{project_id}/tasks")
    b_2<List<Task>> listTasks(@q("project_id") String projectId);

    @e_2("/civil/api/projects/{project_id}/suppliers")
    b_2<List<Supplier>> listSuppliers(@q("project_id") String projectId);

    @e_2("/civil/api/projects/{project_id}/consumes")
    b_2<List<Consume>> listConsumes(@q("project_id") String projectId);

    @e_2("/civil/api/projects/{project_id}/receives")
    b_2<List<Receive>> listReceives(@q("project_id") String projectId);

    /**
     * Same path as listConsumes. Only the method annotation separates creating from listing, so
     * keep it when copying.
     */
    @j_2
    @m("/civil/api/projects/{project_id}/consumes")
    b_2<Consume> createConsume(
            @q("project_id") String projectId,
            @o x.b_2 consume,
            @p Map<String, e0> files
    );

    @j_2
    @m("/civil/api/projects/{project_id}/receives")
    b_2<Receive> createReceive(
            @q("project_id") String projectId,
            @o x.b_2 receive,
            @p Map<String, e0> files
    );

    @j_2
    @m("/civil/api/projects/{project_id}/suppliers")
    b_2<Supplier> createSupplier(
            @q("project_id") String projectId,
            @o x.b_2 supplier,
            @p Map<String, e0> files
    );


    /**
     * Void result: no response body is read back after a delete.
     */
    @k.s.b_2("/civil/api/projects/{project_id}/consumes/{consume_id}")
    b_2<Void> deleteConsume(
            @q("project_id") String projectId,
            @q("consume_id") String consumeId
    );

    @k.s.b_2("/civil/api/projects/{project_id}/receives/{receive_id}")
    b_2<Void> deleteReceive(
            @q("project_id") String projectId,
            @q("receive_id") String receiveId
    );

    @k.s.b_2("/civil/api/projects/{project_id}/suppliers/{supplier_id}")
    b_2<Void> deleteSupplier(
            @q("project_id") String projectId,
            @q("supplier_id") String supplierId
    );

    /**
     * Both the project id and the item id are required to name the record being changed.
     */
    @j_2
    @n("/civil/api/projects/{project_id}/consumes/{consume_id}")
    b_2<Consume> updateConsume(
            @q("project_id") String projectId,
            @q("consume_id") String consumeId,
            @o x.b_2 consume,
            @p Map<String, e0> files
    );

    @j_2
    @n("/civil/api/projects/{project_id}/receives/{receive_id}")
    b_2<Receive> updateReceive(
            @q("project_id") String projectId,
            @q("receive_id") String receiveId,
            @o x.b_2 receive,
            @p Map<String, e0> files
    );

    @j_2
    @n("/civil/api/projects/{project_id}/suppliers/{supplier_id}")
    b_2<Supplier> updateSupplier(
            @q("project_id") String projectId,
            @q("supplier_id") String supplierId,
            @o x.b_2 supplier,
            @p Map<String, e0> files
    );


    @e_2("/civil/api/projects/{project_id}/stores/download")
    b_2<h0> downloadStores(@q("project_id") String projectId);

    @e_2("/civil/api/projects/{project_id}/stores")
    b_2<StoreResponse> listStores(@q("project_id") String projectId);


    /**
     * Scoped to one supplier, unlike listReceives, which covers every receive in the project.
     */
    @e_2("/civil/api/projects/{project_id}/suppliers/{supplier_id}/receives")
    b_2<List<Receive>> listSupplierReceives(
            @q("project_id") String projectId,
            @q("supplier_id") String supplierId
    );

}
