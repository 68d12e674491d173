/*
 * Holds the main module's product response: a status and a data object whose produce list uses the
 * shared ProduceListEntity type from the mode package. The nested ProduceEntity is a separate
 * product shape that, like the other home models, returns itself from getModel, but the produce
 * list never holds it.
 */
package com.seltadex.mode.homemodel;

import com.seltadex.mode.ProduceListEntity;
import java.util.List;

/**
 * Response holding the products of the home page's main module.
 */
public class MainProduce {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Typed with the imported com.seltadex.mode.ProduceListEntity, not with the nested
         * ProduceEntity declared below.
         */
        private List<ProduceListEntity> produce;

        public List<ProduceListEntity> getProduce() {
            return produce;
        }

        public static class ProduceEntity implements IBaseHomeModel<ProduceEntity> {
            private String produce_id;
            private String name;
            private String image;
            private String tag;
            private String stoke;

            public String getProduce_id() {
                return produce_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getTag() {
                return tag;
            }

            public String getStoke() {
                return stoke;
            }

            @Override
            public ProduceEntity getModel() {
                return this;
            }
        }
    }
}
